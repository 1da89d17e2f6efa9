/*
 * A reducer that copies the product list from a product component view state into the flyer
 * products state and keeps its other fields.
 */
package app.flyers2

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.flyers.presentation.details.FlyerProductsModelState

class FlyerProductsUpdate(val productState: ProductComponentViewState) : Function1<FlyerProductsModelState, FlyerProductsModelState> {

    override fun invoke(state: FlyerProductsModelState): FlyerProductsModelState {
        return state.copy(products = productState.products)
    }
}
