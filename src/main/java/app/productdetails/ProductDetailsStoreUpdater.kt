/*
 * Fills product-details state from the screen arguments and the user's home store. Given the
 * current state, it returns a copy whose product id, sponsored flag and attributes come from the
 * arguments, and whose homeStoreId comes from the view model's home store interactor.
 */
package app.productdetails

import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState

private class ProductDetailsStoreUpdater(
    private val arguments: ProductDetailsScreenArguments,
    private val viewModel: DefaultProductDetailsScreenViewModel,
) : (ProductDetailsScreenModelState) -> ProductDetailsScreenModelState {

    override fun invoke(state: ProductDetailsScreenModelState): ProductDetailsScreenModelState {
        val productId = arguments.productId
        val isSponsored = arguments.isSponsored
        val attributes = arguments.attributes
        // The home store is read on every call; homeStoreId becomes null when no home store is
        // returned.
        val userHomeStore = viewModel.homeUserStoreInteractor.getUserHomeStore()

        return state.copy(
            isSponsored = isSponsored,
            productId = productId,
            homeStoreId = userHomeStore?.id,
            attributes = attributes,
        )
    }
}
