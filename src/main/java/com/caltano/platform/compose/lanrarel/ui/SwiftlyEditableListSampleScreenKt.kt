/*
 * Builds a demo screen for the editable list component by stacking three titled sections in one
 * vertically scrolling sample screen. Two file-level lists supply fixed data: the shopping-list
 * entries feed the first section, and the cart items feed the second and third. The screen
 * composable keeps two pieces of remembered state. A Boolean lets the header icon collapse or
 * expand the first list. A snapshot-backed copy of the cart items lets the second section reorder
 * through its onChange callback. The third section maps the original cart list instead of that
 * copy, so reordering in the second section does not change the skeleton rows.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableList
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.mockOnDeleteItemFromCart
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.mockOnRefreshItem
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.mockOnSaveItem
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.mockOnShareItem
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.AisleData
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionDirection
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState

/**
 * Built once, when the file's top-level properties are first initialized. The run block creates
 * one image state and one stepper state and gives the same two instances to all four items. The
 * ids are distinct ("1A" to "4D"). The first two items fill only listPrice in their price
 * template, and the last two fill every price field, so the list shows both layouts.
 */
private val sampleCartItems: List<SwiftlyCartItemViewState> = run {
    // One instance is reused by every cart item, so every row shows the same remote image at the
    // XSmall size with no padding.
    val imageViewState = SwiftlyImageViewState(
        source = SwiftlyImageSource.Remote("https://picsum.photos/160"),
        size = SwiftlyImageSize.XSmall,
        imagePadding = SwiftlyImagePadding.None,
    )
    // The stepper value is the string "2" rather than a number, so every row starts showing 2. The
    // increment and decrement description lambdas do nothing.
    val stepperViewState = SwiftlyStepperViewState(
        height = SwiftlyStepperHeight.Short,
        stepperValue = "2",
        incrementDescriptions = {},
        decrementDescriptions = {},
    )
    // Four items make up the cart list. The reorder handler in the second section moves items by
    // index within a copy of this list, so the valid indices there are 0 to 3.
    listOf(
        SwiftlyCartItemViewState(
            id = "1A",
            title = "111111",
            image = imageViewState,
            priceTemplate = SwiftlyCartItemViewState.PriceTemplate(listPrice = "listPrice", discountPrice = null, promoTitle = null, savings = null),
            stepper = stepperViewState,
            swiftlySwipeable = SwiftlyDividerViewState(),
        ),
        SwiftlyCartItemViewState(
            id = "2B",
            title = "222222",
            image = imageViewState,
            priceTemplate = SwiftlyCartItemViewState.PriceTemplate(listPrice = "listPrice", discountPrice = null, promoTitle = null, savings = null),
            stepper = stepperViewState,
            swiftlySwipeable = SwiftlyDividerViewState(),
        ),
        SwiftlyCartItemViewState(
            id = "3C",
            title = "3333333",
            image = imageViewState,
            priceTemplate = SwiftlyCartItemViewState.PriceTemplate(listPrice = "listPrice", discountPrice = "discountPrice", promoTitle = "promoTitle", savings = "savings"),
            stepper = stepperViewState,
            swiftlySwipeable = SwiftlyDividerViewState(),
        ),
        SwiftlyCartItemViewState(
            id = "4D",
            title = "444444",
            image = imageViewState,
            priceTemplate = SwiftlyCartItemViewState.PriceTemplate(listPrice = "listPrice", discountPrice = "discountPrice", promoTitle = "promoTitle", savings = "savings"),
            stepper = stepperViewState,
            swiftlySwipeable = SwiftlyDividerViewState(),
        )
    )
}

/**
 * Holds three identical Simple entries that differ in nothing, including their empty id and sku.
 * The image, prices and actions slots are empty lambdas. The product image comes from a semantic
 * resource rather than a remote source, and each entry carries the same SALE flag in the
 * product-card radius style.
 */
private val sampleShoppingListItems: List<OldSwiftlyShoppingListItemViewState.Simple> = listOf(
    OldSwiftlyShoppingListItemViewState.Simple(
        id = "",
        image = {},
        prices = {},
        productName = "This is the product title it goes here",
        aisleData = AisleData(label = "Aisle Label", icon = SemanticIcon.Aisle),
        regularPrice = "Reg Price",
        promoPrice = "Coupons",
        productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        flagViewState = SwiftlyFlagViewState(
            text = "SALE",
            style = SwiftlyFlagStyle.ProductSale,
            radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
        ),
        sku = "",
        actions = {},
    ),
    OldSwiftlyShoppingListItemViewState.Simple(
        id = "",
        image = {},
        prices = {},
        productName = "This is the product title it goes here",
        aisleData = AisleData(label = "Aisle Label", icon = SemanticIcon.Aisle),
        regularPrice = "Reg Price",
        promoPrice = "Coupons",
        productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        flagViewState = SwiftlyFlagViewState(
            text = "SALE",
            style = SwiftlyFlagStyle.ProductSale,
            radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
        ),
        sku = "",
        actions = {},
    ),
    OldSwiftlyShoppingListItemViewState.Simple(
        id = "",
        image = {},
        prices = {},
        productName = "This is the product title it goes here",
        aisleData = AisleData(label = "Aisle Label", icon = SemanticIcon.Aisle),
        regularPrice = "Reg Price",
        promoPrice = "Coupons",
        productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
        flagViewState = SwiftlyFlagViewState(
            text = "SALE",
            style = SwiftlyFlagStyle.ProductSale,
            radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
        ),
        sku = "",
        actions = {},
    )
)

/**
 * Takes no parameters and reads no outside state other than the theme, so all of the screen's
 * behavior comes from the two remembered values below and the fixed sample lists.
 */
@Composable
fun SwiftlyEditableListSampleScreen() {
    // Starts expanded. Plain remember keeps the value only while this composable stays in
    // composition, so the list returns to expanded whenever the screen is composed anew.
    val isListExpandedState = remember { mutableStateOf(true) }
    // Copies the sample cart items into a snapshot state list once, on first composition. Adding
    // to or removing from this copy triggers recomposition of the second section. The original
    // sampleCartItems list stays in its first order for the skeleton section.
    val swiftlyCartItemViewStateList = remember { sampleCartItems.toMutableStateList() }

    // The vertical scroll modifier uses a remembered scroll state, so the scroll position survives
    // recomposition. The three Column sections are passed as SampleScreen's trailing content,
    // together with the section spacing arrangement.
    SampleScreen(
        component = Component.SwiftlyEditableList,
        screenModifier = Modifier.verticalScroll(rememberScrollState()),
        arrangement = Arrangement.spacedBy(SwiftlySpacing.sectionSpacing),
    ) {
        // This section is the collapsible ShoppingList variant. One Boolean drives both the header
        // icon (ArrowDropUp when expanded, ArrowDropDown when collapsed) and isListExpanded, so
        // the arrow and the list's state cannot disagree after a recomposition. Its items are the
        // fixed shopping list, and no reorder handler is supplied.
        Column {
            // Each section title reads SwiftlyTheme.current during composition, so its color
            // follows whichever theme is in effect when the screen is composed.
            SwiftlyText(
                modifier = Modifier.padding(start = SwiftlySpacing.titleStartPadding),
                text = "Header/collapsable",
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleHeavy,
                    color = SwiftlyTheme.current.layoutOnSurface,
                )
            )
            // The subtitle "3 items" is fixed text matching the three sample entries, and it does
            // not follow the list. The click lambda is remembered so it stays the same instance.
            // It reads isListExpandedState.value when it runs, which means the stored lambda never
            // toggles a stale value. Each swipe action calls its title's handler, and all of them use
            // the Left direction.
            SwiftlyEditableList(
                null,
                viewState = SwiftlyEditableListViewState.ShoppingList(
                    header = SwiftlyHeadlineViewState.TrailingIcon(
                        subtitle = "3 items",
                        icon = if (isListExpandedState.value) SemanticIcon.ArrowDropUp else SemanticIcon.ArrowDropDown,
                        onIconClicked = remember { { isListExpandedState.value = !isListExpandedState.value } }
                    ),
                    isLoading = false,
                    isListExpanded = isListExpandedState.value,
                    declineSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Delete",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalFail,
                            contentColor = SemanticColor.AdditionalOnFail,
                            onActionClick = remember { ::mockOnDeleteItemFromCart },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        )
                    ),
                    approveSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Save",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnSaveItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                        SwiftlySwipeActionViewState(
                            title = "Share",
                            icon = SemanticIcon.Share,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnShareItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                        SwiftlySwipeActionViewState(
                            title = "Refresh",
                            icon = SemanticIcon.Refresh,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnRefreshItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                    ),
                    items = sampleShoppingListItems,
                )
            )
        }
        // This section is the editable Cart variant with no loading header and loading off. Unlike
        // the first section, its items come from the remembered state list, so the onChange
        // reorder is visible as soon as the list recomposes.
        Column {
            // Uses the same title style as the other two sections, differing only in its text.
            SwiftlyText(
                modifier = Modifier.padding(start = SwiftlySpacing.titleStartPadding),
                text = "No header/collapsable",
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleHeavy,
                    color = SwiftlyTheme.current.layoutOnSurface,
                )
            )
            // onChange removes the item at from, then inserts it at to. The removal happens first,
            // so to is read against the shortened list. For example, starting from [1A, 2B, 3C,
            // 4D] with from = 0 and to = 2, removeAt gives 1A and leaves [2B, 3C, 4D], and add
            // puts 1A at index 2, giving [2B, 3C, 1A, 4D]. from must lie within 0..3 and to within
            // 0..3, otherwise the list operations throw an IndexOutOfBoundsException. The lambda
            // is remembered and captures the same state list, so it stays valid across
            // recompositions.
            SwiftlyEditableList(
                null,
                viewState = SwiftlyEditableListViewState.Cart(
                    loadingHeader = null,
                    isEditable = true,
                    isLoading = false,
                    declineSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Save",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnSaveItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                        SwiftlySwipeActionViewState(
                            title = "Share",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnShareItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                    ),
                    approveSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Delete",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalFail,
                            contentColor = SemanticColor.AdditionalOnFail,
                            onActionClick = remember { ::mockOnDeleteItemFromCart },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        )
                    ),
                    onChange = remember {
                        { from, to ->
                            swiftlyCartItemViewStateList.add(to, swiftlyCartItemViewStateList.removeAt(from))
                        }
                    },
                    items = swiftlyCartItemViewStateList,
                )
            )
        }
        // This section is the loading Cart variant. It sets isLoading on the view state, supplies
        // a Skeleton headline as the loading header, and marks each item as loading as well.
        Column {
            // The title text names the section only; nothing in this section's code branches on
            // it.
            SwiftlyText(
                modifier = Modifier.padding(start = SwiftlySpacing.titleStartPadding),
                text = "Skeleton",
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleHeavy,
                    color = SwiftlyTheme.current.layoutOnSurface,
                )
            )
            // No onChange is passed here, unlike the second section. On every recomposition the
            // items are rebuilt by copying each entry of the file-level sampleCartItems. They
            // therefore always appear in the original 1A to 4D order, whatever reordering the
            // second section has applied to its own copy.
            SwiftlyEditableList(
                null,
                viewState = SwiftlyEditableListViewState.Cart(
                    loadingHeader = SwiftlyHeadlineViewState.Skeleton(),
                    isEditable = true,
                    isLoading = true,
                    declineSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Delete",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalFail,
                            contentColor = SemanticColor.AdditionalOnFail,
                            onActionClick = remember { ::mockOnDeleteItemFromCart },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        )
                    ),
                    approveSwipeActions = listOf(
                        SwiftlySwipeActionViewState(
                            title = "Save",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnSaveItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                        SwiftlySwipeActionViewState(
                            title = "Share",
                            icon = SemanticIcon.Delete,
                            containerColor = SemanticColor.AdditionalSuccess,
                            contentColor = SemanticColor.AdditionalOnSuccess,
                            onActionClick = remember { ::mockOnShareItem },
                            swipeDirection = SwiftlySwipeActionDirection.Left,
                        ),
                    ),
                    // The sample cart items, shown in their loading state
                    items = sampleCartItems.map { it.copy(isLoading = true) },
                )
            )
        }
    }
}
