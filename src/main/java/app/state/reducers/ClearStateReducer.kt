/*
 * Clears or finalizes state by id. Id 0 drops the saved addresses, id 1 flags the sign-in state to
 * navigate back, and any other id turns a String state into a simple loaded product-card view
 * state.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class ClearStateReducer(
    val clearStateActionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (clearStateActionId) {
            0 -> (oldState as DeliverySavedAddressModelState).copy(addresses = null)
            1 -> (oldState as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState).copy(navigateBack = true)
            else -> return SwiftlyHProductCardViewState.Loaded.Simple.fromText(oldState as String)
        }
    }
}
