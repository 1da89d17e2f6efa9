/*
 * Adds the product details screen's rows to a lazy list as separate items, taking each row's data
 * from a ProductDetailsScreenViewState. Items appear in the order the extension calls add them:
 * header, button, coupons, GaldeVan tile, Prop65 notice and description. The store row is added by
 * a second extension. Optional rows are added only when their state or child view model is
 * non-null. Both extensions cast the view model to DefaultProductDetailsScreenViewModel to reach
 * its child view models, so the caller must pass that type or the cast throws.
 */
package com.caltano.platform.feature.compose.products.productdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.util.LocalVisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Callers decide where these rows go in the list. The viewState is read once when the items are
 * added, while the coupons row reads its own flow when it is composed. The visibilityContainer is
 * passed only to the coupons content.
 */
internal fun LazyListIntervalContent.productDetailScreenContent(
    viewModel: ProductDetailsScreenViewModel,
    viewState: ProductDetailsScreenViewState,
    visibilityContainer: VisibilitySpace,
) {

    // The header is the one row that is always added, so it always comes first.
    item(

        content = {
            ProductDetailScreenHeader(
                viewState = viewState,
            )
        },
    )
    // With no button state, no item is added and the coupons row moves up to directly follow the
    // header.
    viewState.buttonViewState?.let { buttonState ->
        item(
            content = {
                SwiftlyButtonItem(
                    viewState = buttonState,
                )
            },
        )
    }
    (viewModel as DefaultProductDetailsScreenViewModel).couponsListViewModel?.let { couponsListViewModel ->
        item(
            content = {
                val couponsState = couponsListViewModel.viewStateFlow.collectAsState(
                    couponsListViewModel.viewState,
                )
                val listState = couponsState.value.horizontalListState
                // Coupons are shown only once loaded and when there is at least one
                if (listState is SwiftlyHorizontalListViewState.Coupons &&
                    !listState.couponViewStates.isNullOrEmpty() &&
                    !listState.isSkeleton &&
                    couponsState.value.baseState.dataLoadState == LoadState.Loaded
                ) {
                    // LocalVisibilitySpace is provided only inside this subtree, so only the
                    // coupons content sees the caller's visibilityContainer.
                    CompositionLocalProvider(
                        LocalVisibilitySpace provides visibilityContainer,
                    ) {
                        // If the coupons condition fails, the item is still in the list but
                        // renders nothing.
                        ProductDetailsCouponsContent(
                            horizontalListState = listState,
                        )
                    }
                }
            },
        )
    }

    // The GaldeVan row is added only when its state is non-null and always comes after the coupons
    // item.
    viewState.galdeVanViewState?.let { tileState ->
        item(
            content = {
                SwiftlyGaldeVanItem(
                    viewState = tileState,
                )
            },
        )
    }

    // The Prop65 row follows the same rule: no item when its state is null.
    viewState.prop65ViewState?.let { prop65State ->
        item(
            content = {
                SwiftlyProp65Item(
                    viewState = prop65State,
                )
            },
        )
    }

    // The headline is drawn only inside this item, so a null description hides the headline as
    // well. The text is drawn as a skeleton while the headline state is
    // SwiftlyHeadlineViewState.Skeleton.
    viewState.description?.let { description ->
        item(
            content = {
                Column(
                    modifier = Modifier
                        .padding(vertical = SwiftlySpacing.standard)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        SwiftlyHeadline(
                            viewState = viewState.headline,
                            modifier = Modifier.testTag(tag = TestTag.SwiftlyHeadlineProductDetails),
                        )
                        SwiftlyText(
                            text = description,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SwiftlySpacing.standard)
                                .testTag(TestTag.SwiftlyTextProductDetails),
                            style = SwiftlyTextStyle(
                                typography = SwiftlyTypography.BodyRegular,
                                color = LocalSwiftlyColor.current.layoutOnSurface,
                            ),
                            isSkeleton = viewState.headline is SwiftlyHeadlineViewState.Skeleton,
                        )
                    },
                )
            },
        )
    }
}

/**
 * This function adds one item for the user's current store, separate from
 * productDetailScreenContent, and the caller chooses where it goes.
 */
internal fun LazyListIntervalContent.productDetailScreenCurrentStoreView(
    viewModel: ProductDetailsScreenViewModel,
) {
    // The item receives currentStoreViewModel from the cast view model, so a view model of any
    // other type makes the cast throw.
    item(
        content = {
            AndroidUsersCurrentStoreView(
                (viewModel as DefaultProductDetailsScreenViewModel).currentStoreViewModel,
            )
        },
    )
}
