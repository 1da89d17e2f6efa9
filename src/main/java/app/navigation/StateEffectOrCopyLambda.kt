/*
 * A reducer that replaces a product-list state's products with a fixed list, keeping every other
 * field through copy.
 */
package app.navigation

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState

class ProductListStateUpdate(
    private val products: ArrayList<*>
) : (ProductListModelState) -> ProductListModelState {
    override fun invoke(currentState: ProductListModelState): ProductListModelState =
        currentState.copy(products = products)
}
