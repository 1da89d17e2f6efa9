/*
 * Runs one of four actions chosen by kind against a target given at construction. Kinds 0 and 1
 * send a fixed intent to the wallet or demo view model and return Unit, kind 2 passes the sign-in
 * result in p1 to the OIDC sign-in handler and returns its result, and any other kind copies an
 * in-store state with the processing flag taken from a store-selection event. The target's type
 * must match the kind, since each branch casts it.
 */
package actions

import com.google.firebase.auth.internal.zzp
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent.OnFilterOptionsClicked
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreIntent.OnStoreSelectionProcessingChanged
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent.OnPointsHistoryClicked

class MultiActionHandler(
  val target: Any,
  val kind: Int
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
      return when (kind) {
          0 -> {
              (target as DefaultWalletViewModel).onIntent(OnPointsHistoryClicked)
              Unit
          }
          1 -> {
              (target as LanraRioDemoViewModelAndroid).onIntent(OnFilterOptionsClicked(false))
              Unit
          }
          2 -> {
              AndroidFirebaseOIDCSignInHandler.onSignInResult(
                  target as AndroidFirebaseOIDCSignInHandler,
                  p1 as zzp
              )
          }
          else -> {
              (p1 as PrireTixInStoreViewModelState).copy(isStoreSelectionInProgress = (target as OnStoreSelectionProcessingChanged).isProcessing)
          }
      }
  }
}
