/*
 * Clears one boolean on one of two state types: kind 0 turns off isLoading on the phone sign-in
 * state, and any other kind turns off isEnabled on the debug tools state.
 */
package app.reducers5

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState

class ResetStateReducer(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as SignInWithPhoneModelState
                return state.copy(isLoading = false)
            }
            else -> {
                val state = o as DebugToolsState
                return state.copy(isEnabled = false)
            }
        }
    }
}
