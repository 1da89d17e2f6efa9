/*
 * Two state reducers chosen by caseIndex: case 0 puts the captured shopper account into wallet
 * state and clears both walletInfo and loyaltyWalletInfo, while any other index sets the captured
 * store detail as the product component's preferred store.
 */
package actions

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletAccountOrProductStoreFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val account = captured as ShopperAccountWithAuthInfo
            val state = p1 as WalletModelState
            state.copy(shopperAccount = account, walletInfo = null, loyaltyWalletInfo = null)
        }
        else -> run {
            val detail = captured as StoreDetailV2
            val state = p1 as ProductComponentModelState
            state.copy(preferredStore = detail)
        }
    }
}
