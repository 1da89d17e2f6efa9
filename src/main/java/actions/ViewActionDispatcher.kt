/*
 * Dispatches by kind against a target fixed at construction. Kind 0 sends OnRewardsHistoryClicked
 * to the wallet view model, and kind 1 sends the phone text in the argument to the phone sign-in
 * view model; both return Unit. Any other kind copies a reward details state, setting its nearby
 * store from a DidPressNearbyStore event.
 */
package actions

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnPhoneChanged
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent.DidPressNearbyStore
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeModelState
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent.OnRewardsHistoryClicked

class ViewActionDispatcher(
  val target: Any,
  val kind: Int
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      return when (kind) {
          0 -> {
              (target as DefaultWalletViewModel).onIntent(OnRewardsHistoryClicked)
              Unit
          }
          1 -> {
              (target as AndroidSignInWithPhoneViewModel).onIntent(OnPhoneChanged(p1 as String))
              Unit
          }
          else -> {
              (p1 as RewardDetailsCompositeModelState).copy(nearbyStore = (target as DidPressNearbyStore).store)
          }
      }
  }
}
