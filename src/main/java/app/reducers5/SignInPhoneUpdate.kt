/*
 * Copies a phone sign-in state with the captured phone number and enabled flag, so both fields
 * change in one update and all other fields stay as they were.
 */
package app.reducers5

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState

class SignInPhoneUpdate(
    private val phoneNumber : String,
    private val enabled : Boolean
) : (SignInWithPhoneModelState) -> SignInWithPhoneModelState {
    override fun invoke(state: SignInWithPhoneModelState): SignInWithPhoneModelState {
        return state.copy(phoneNumber = phoneNumber, enabled = enabled)
    }
}
