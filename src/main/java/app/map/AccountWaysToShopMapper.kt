/*
 * Returns an updated value for the state passed to invoke, choosing the update by id and reading
 * its input from data fixed at construction. Ids 0 to 2 copy a view state with one field replaced.
 * Any other id, negative ones included, resolves a button content description from a Context.
 */
package app.map

import android.content.Context
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import com.urbanairship.android.layout.info.ButtonLayoutInfo
import com.urbanairship.android.layout.util.resolveContentDescription

/**
 * Updates the map view model state with account information,
 * extracting the WaysToShop preference from the shopper account data;
 * also updates brand landing and product list states and resolves button content descriptions
 */
class AccountWaysToShopMapper(val data: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (id) {
            // A null account, profile or waysToShop value leaves the field null instead of calling
            // fromValue.
            0 -> (state as StoreLocatorMapViewModelState).copy(
                waysToShop = (data as ShopperAccount?)?.profile?.waysToShop?.let { waysToShopValue ->
                    WaysToShop.fromValue(waysToShopValue)
                }
            )
            // A null store detail sets store to null rather than keeping the old one.
            1 -> (state as BriveTecPageProductListModelState).copy(store = (data as StoreDetailV2?)?.store)
            2 -> (state as ProductListModelState).copy(products = (data as ProductComponentViewState).products)
            else -> {
                val info = data as ButtonLayoutInfo
                (state as Context).resolveContentDescription(info.e, info.d)
            }
        }
    }
}
