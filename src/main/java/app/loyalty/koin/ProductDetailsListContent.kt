/*
 * Fills the product details lazy list from the screen's view state and view model. A header item
 * always comes first. Offer button, coupons, tiles, prop65 and description items follow in that
 * fixed order. Each one is added only when its source value is non-null. For example, a state with
 * only breadCrumbsText set yields header then description, and a state with every optional field
 * null yields just the header.
 */
package app.loyalty.koin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import mh.ProductDetailsButtonItem
import mh.ProductDetailsCouponsItem
import mh.ProductDetailsDescriptionItem
import mh.ProductDetailsTilesItem

class ProductDetailsListContent(
    private val viewModel: AndroidProductDetailsScreenViewModel,
    private val visibilityState: MutableState<VisibilitySpace>
) : (LazyListScope, ProductDetailsScreenViewState) -> Unit {
    override fun invoke(p1: LazyListScope, p2: ProductDetailsScreenViewState) {
        with(p1) {
            val vm = viewModel.vm
            val state = p2
            // Read once at registration, so the coupons item gets this snapshot of the visibility
            // value.
            val visibilityState = visibilityState.value
            item {
                ProductDetailsHeader(state = state)
            }
            state.offerButtonViewState?.let { buttonViewState ->
                item {
                    ProductDetailsButtonItem(buttonViewState = buttonViewState)
                }
            }
            (vm as DefaultProductDetailsScreenViewModel).couponsAndRebatesListViewModel?.let { couponsAndRebatesListViewModel ->
                item {
                    // Coupons depend on the view model rather than the view state, and reaching
                    // them casts vm to DefaultProductDetailsScreenViewModel.
                    ProductDetailsCouponsItem(vm = couponsAndRebatesListViewModel, visibilityState = visibilityState)
                }
            }
            state.galdeVanViewState?.let { galdeVanViewState ->
                item {
                    ProductDetailsTilesItem(viewState = galdeVanViewState)
                }
            }
            state.prop65ViewState?.let { prop65ViewState ->
                item {
                    ProductDetailsProp65Item(viewState = prop65ViewState)
                }
            }
            // The description item gets the whole state plus the non-null breadcrumb text, so it
            // appears only when breadcrumbs exist.
            state.breadCrumbsText?.let { breadCrumbsText ->
                item {
                    ProductDetailsDescriptionItem(state = state, breadCrumbsText = breadCrumbsText)
                }
            }
        }
    }
}
