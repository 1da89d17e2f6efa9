/*
 * Resets one flag by id. Id 0 sets isSubmitted to false on the address form, and any other id sets
 * isLoading to false on the phone sign-in state.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel

class ResetStateReducer(
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (actionId) {
            0 -> (oldState as UserAddressModelState).copy(
                isSubmitted = false,
            )

            else -> (oldState as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState).copy(
                isLoading = false,
            )
        }
    }
}
