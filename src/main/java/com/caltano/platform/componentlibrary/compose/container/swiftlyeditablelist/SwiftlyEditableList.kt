/*
 * Draws the editable list for shopping lists and carts. Each line sits in a swipe box that never
 * dismisses and instead reveals a row of action buttons beneath it. SwiftlyEditableList picks the
 * layout by view-state type and passes each line to SwipeActions with its id, which the actions
 * receive when tapped. ShoppingListItem and CartItem draw the line contents. ItemImage draws a
 * bundled image or a neutral box for a remote one.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState
import com.caltano.platform.util.logger

/** The samples' delete: logs the line's id. */
fun mockOnDeleteItemFromCart(id: String) = logger.d("SwiftlyEditableList delete $id")

/** The samples' save: logs the line's id. */
fun mockOnSaveItem(id: String) = logger.d("SwiftlyEditableList save $id")

/** The samples' share: logs the line's id. */
fun mockOnShareItem(id: String) = logger.d("SwiftlyEditableList share $id")

/** The samples' refresh: logs the line's id. */
fun mockOnRefreshItem(id: String) = logger.d("SwiftlyEditableList refresh $id")

/**
 * A list whose lines show their actions when swiped (toward the start: the decline actions; toward
 * the end: the approve actions). A shopping list shows its header and, while expanded, its lines; a
 * cart shows its loading header while loading, and an editable cart moves a line up on Move up.
 */
@Composable
fun SwiftlyEditableList(modifier: Modifier?, viewState: SwiftlyEditableListViewState) {
    // The modifier is nullable here, unlike the other components; null means a plain Modifier.
    Column(modifier ?: Modifier) {
        when (viewState) {
            is SwiftlyEditableListViewState.ShoppingList -> {
                SwiftlyHeadline(viewState.header)
                // The header always shows; a collapsed list shows nothing else.
                if (viewState.isListExpanded) viewState.items.forEach { item ->
                    SwipeActions(item.id, viewState) { ShoppingListItem(item) }
                }
            }
            is SwiftlyEditableListViewState.Cart -> {
                // The loading header shows only while loading and only if one is given; the lines
                // still draw while loading.
                if (viewState.isLoading) viewState.loadingHeader?.let { SwiftlyHeadline(it) }
                // moveUp is built only for an editable cart that isn't loading, and only for lines
                // after the first, e.g. index 2 calls onChange(2, 1) and index 0 gets no button.
                viewState.items.forEachIndexed { index, item ->
                    val moveUp = if (viewState.isEditable && !viewState.isLoading && index > 0) {
                        { viewState.onChange(index, index - 1) }
                    } else null
                    // Every line gets the cart's swipe actions and its own id.
                    SwipeActions(item.id, viewState) { CartItem(item, moveUp) }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwipeActions(id: String, viewState: SwiftlyEditableListViewState, content: @Composable () -> Unit) {
    val colors = LocalSwiftlyColor.current
    // The actions currently revealed for this line; empty means no action row is drawn.
    var shown by remember { mutableStateOf(emptyList<SwiftlySwipeActionViewState>()) }
    // confirmValueChange always returns false, so the box springs back and never reaches a
    // dismissed state; the swipe direction only chooses which actions to reveal.
    val state = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
        shown = when (value) {
            SwipeToDismissBoxValue.EndToStart -> viewState.declineSwipeActions
            SwipeToDismissBoxValue.StartToEnd -> viewState.approveSwipeActions
            // Settled keeps whatever is shown, so letting go of the line doesn't hide the row.
            SwipeToDismissBoxValue.Settled -> shown
        }
        false
    })
    // No background is drawn under the moving line, and both swipe directions are off while the
    // list loads; Surface gives the line its own opaque background as it moves.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {},
        enableDismissFromStartToEnd = !viewState.isLoading,
        enableDismissFromEndToStart = !viewState.isLoading,
    ) { Surface { content() } }
    // The action row is drawn below the swipe box, not behind it, so it pushes the following lines
    // down while shown.
    if (shown.isNotEmpty()) Row(Modifier.padding(horizontal = SwiftlySpacing.medium), horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
        // A tap runs the action with the line's id, then hides the row.
        shown.forEach { action ->
            Button(
                onClick = { action.onActionClick(id); shown = emptyList() },
                colors = ButtonDefaults.buttonColors(colors[action.containerColor], colors[action.contentColor]),
            ) {
                // The icon is decorative; the title beside it is what accessibility reads.
                Icon(painter(action.icon), contentDescription = null)
                SwiftlyText(action.title)
            }
        }
    }
}

/**
 * Draws a shopping-list line: image, optional flag, name, aisle and prices, then the line's
 * actions.
 */
@Composable
private fun ShoppingListItem(item: OldSwiftlyShoppingListItemViewState) {
    val colors = LocalSwiftlyColor.current
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    when (item) {
        is OldSwiftlyShoppingListItemViewState.Simple -> Row(
            Modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        ) {
            // The 48 is the image size in dp.
            ItemImage(item.productImage, 48)
            item.image()
            // weight(1f) lets the text column take the width the image and actions leave.
            Column(Modifier.weight(1f)) {
                // The flag, if any, is a small fail-coloured label above the name.
                item.flagViewState?.let { flag ->
                    SwiftlyText(
                        flag.text,
                        Modifier.background(colors[SemanticColor.AdditionalFail]).padding(horizontal = SwiftlySpacing.extraSmall),
                        SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.AdditionalOnFail]),
                    )
                }
                SwiftlyText(item.productName, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface))
                item.aisleData?.let { aisle ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The aisle icon takes the secondary colour as tint, matching its label.
                        Icon(painter(aisle.icon), contentDescription = null, tint = secondary)
                        SwiftlyText(aisle.label, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                    }
                }
                // Regular and promo prices sit side by side when both exist, the promo one in the
                // fail colour.
                Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                    item.regularPrice?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface)) }
                    item.promoPrice?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors[SemanticColor.AdditionalFail])) }
                }
                item.prices()
            }
            item.actions()
        }
    }
}

/**
 * Draws a cart line, or its shimmer skeleton while the line is loading.
 */
@Composable
private fun CartItem(item: SwiftlyCartItemViewState, moveUp: (() -> Unit)?) {
    val colors = LocalSwiftlyColor.current
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    Column {
        Row(
            Modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A loading line draws only a shimmering square of the image's size and one
            // text-height bar, and return@Row skips the rest of the row.
            if (item.isLoading) {
                Box(Modifier.size(item.image.size.dp.dp).backgroundShimmer())
                Box(Modifier.weight(1f).height(16.dp).backgroundShimmer())
                return@Row
            }
            ItemImage(item.image)
            Column(Modifier.weight(1f)) {
                SwiftlyText(item.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface))
                val prices = item.priceTemplate
                // The discount price, when present, comes first in the medium weight and fail
                // colour, and the list price follows in the secondary colour.
                Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                    prices.discountPrice?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, colors[SemanticColor.AdditionalFail])) }
                    SwiftlyText(prices.listPrice, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary))
                }
                // The promo title and savings lines appear only when set; savings uses the success
                // colour.
                prices.promoTitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary)) }
                prices.savings?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, colors[SemanticColor.AdditionalSuccess])) }
            }
            // The stepper is drawn as three texts: the − and + carry the stepper's semantics
            // properties for accessibility, and the middle one shows its value.
            Row(verticalAlignment = Alignment.CenterVertically) {
                SwiftlyText("−", Modifier.semantics(properties = item.stepper.decrementDescriptions))
                SwiftlyText(item.stepper.stepperValue, Modifier.padding(horizontal = SwiftlySpacing.small))
                SwiftlyText("+", Modifier.semantics(properties = item.stepper.incrementDescriptions))
            }
            // The Move up button appears only when SwiftlyEditableList passed a moveUp, so never
            // on the first line.
            moveUp?.let { TextButton(onClick = it) { SwiftlyText("Move up") } }
        }
        // A divider follows only lines that carry swipe data.
        if (item.swiftlySwipeable != null) HorizontalDivider()
    }
}

/**
 * Pads the image by its own padding, then draws it at its own size; both are in dp.
 */
@Composable
private fun ItemImage(image: SwiftlyImageViewState) = Box(Modifier.padding(image.imagePadding.dp.dp)) { ItemImage(image.source, image.size.dp) }

@Composable
private fun ItemImage(source: SwiftlyImageSource, sizeDp: Int) {
    // A remote source is drawn as a neutral square described by its address, since no image
    // loading happens here.
    val size = Modifier.size(sizeDp.dp)
    when (source) {
        is SwiftlyImageSource.Semantic -> Image(painter(source.semanticImage), contentDescription = null, modifier = size)
        is SwiftlyImageSource.Remote -> Box(size.background(LocalSwiftlyColor.current[SemanticColor.AccentsNeutral]).semantics { contentDescription = source.url })
    }
}
