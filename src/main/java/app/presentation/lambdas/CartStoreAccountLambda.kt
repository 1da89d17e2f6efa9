/*
 * Applies the captured payload to one of two screen states chosen by the branch index: the cart's
 * store detail, or the store-details screen's loading flag and preferred way to shop.
 */
package app.presentation.lambdas

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2

class CartStoreAccountLambda(
    val payload: Any?,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CartModelState).copy(storeDetail = payload as StoreDetailV2?)
        else -> (value as DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2).copy(
            isLoading = false,
            hasSubmittedStoreLocator = (payload as ShopperAccount).profile.preferredWaysToShop?.let { WaysToShop.fromValue(it) }
        )
    }
}
