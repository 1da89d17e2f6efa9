/*
 * Copies shopper account data into screen state, with kind choosing the target: 0 updates pick-up
 * state and any other value updates transaction details state. A null account gives null for every
 * field read from it. p1 must be the matching state type, or the cast throws.
 */
package app.fulfillment.reducers

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

class AccountStateReducer(private val account: ShopperAccount?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                // toFulfillmentMethod is called without ?. on a WaysToShop that may be null, so a
                // method is still computed when account, loyalty or waysToShop is missing.
                presentationState.copy(
                    selectedNearestStore = account?.loyalty?.waysToShop
                        ?.let { WaysToShop.fromValue(it) }
                        .toFulfillmentMethod(),
                )
            }
            else -> {
                val presentationState = p1 as TransactionDetailsModelState
                
                // userInfo keeps the shopper hash only when it is non-null and non-empty. An empty
                // hash becomes null, as does a missing account or loyalty.
                presentationState.copy(
                    userInfo = account?.loyalty?.let { loyaltyState ->
                        loyaltyState.shopperHash.takeIf { it?.isNotEmpty() ?: false }
                    },
                    deviceInfo = account?.sourceProfileId,
                )
            }
        }
    }
}
