package app.state.reducers

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.framework.mvi.LoadState

class AddressInputsReloadReducer(
    val actionData: Any?,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (actionId) {
            0 -> {
                with(oldState as UserAddressModelState) {
                    // The view model's modelState must also be a UserAddressModelState for the
                    // text inputs read below.
                    val model = actionData as DefaultInputDeliveryAddressViewModel
                    val common = this.commonState
                    // Marks loading finished and removes the spinner in the same copy.
                    this.copy(
                        commonState = common.copy(actionModelState = LoadState.Loaded, spinnerViewState = null),
                        textInputs = (model.modelState as UserAddressModelState).textInputs.map { it.copy() }
                    )
                }
            }

            else -> {
                // Any id other than 0 stores actionData as the send-code error.
                with(oldState as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState) {
                    this.copy(
                        sendCodeToPhoneError = actionData as PhoneAuthInteractor.SendCodeToPhoneError
                    )
                }
            }
        }
    }
}
