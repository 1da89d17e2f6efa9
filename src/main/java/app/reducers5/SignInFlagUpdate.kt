/*
 * Copies a phone sign-in state with isLoading set to the captured value, leaving every other field
 * unchanged.
 */
package app.reducers5

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState

class SignInFlagUpdate(
    private val loading: Boolean,
) : (SignInWithPhoneModelState) -> SignInWithPhoneModelState {
    override fun invoke(state: SignInWithPhoneModelState): SignInWithPhoneModelState {
        return state.copy(isLoading = loading)
    }
}
