package app.map

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState

/**
 * Applies the selected store to the map state,
 * or the product component's products to the brand landing page product list state
 */
class StoreDetailStateMapper(val data: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Id 0 keeps only the store part of the detail; every other id expects a product list
        // state and a ProductComponentViewState, else ClassCastException.
        return when (id) {
            0 -> (state as StoreLocatorMapViewModelState).copy(selectedStore = (data as StoreDetailV2).store)
            else -> (state as BriveTecPageProductListModelState).copy(
                products = (data as ProductComponentViewState).products,
            )
        }
    }
}
