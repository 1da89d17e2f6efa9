/*
 * Sends the captured payload where the branch index points. It sets the cart's way to shop, copies
 * a store detail's id into the store-details state as accountId, or sends a search-pressed intent
 * to a category menu view model.
 */
package app.presentation.lambdas

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenIntent
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel

class CartStoreSearchLambda(val payload: Any?, val branch: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CartModelState).copy(waysToShop = payload as WaysToShop?)
        1 -> (value as DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2).copy(accountId = (payload as StoreDetailV2).id)
        else -> {
            (payload as DefaultCategoryMenuScreenViewModel).onIntent(CategoryMenuScreenIntent.OnUserPressedSearch)
            Unit
        }
    }
}
