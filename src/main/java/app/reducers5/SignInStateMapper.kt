/*
 * Kind 0 marks the phone sign-in state as having sent a code and clears its auth status and error
 * message; any other kind builds a simple loaded product card view state from a string.
 */
package app.reducers5

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class SignInStateMapper(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as SignInWithPhoneModelState
                return state.copy(codeSent = true, authStatus = null, errorMessage = null)
            }
            else -> return SwiftlyHProductCardViewState.Loaded.Simple.create(o as String)
        }
    }
}
