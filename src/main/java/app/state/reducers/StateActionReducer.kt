/*
 * Applies an action's data by id. Id 0 fills the saved-address list, id 1 copies dialog and debug
 * settings from sign-in arguments, and any other id runs an IME action through a text field.
 */
package app.state.reducers

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.ImeAction

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.domain.priretix.model.ShopperAddresses
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments

class StateActionReducer(
    val action: Any?,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(oldState: Any?): Any? {
        return when (actionId) {
            // Because of type erasure, this cast checks only that action is a List. An element
            // that is not an Address fails later, where it is read.
            0 -> (oldState as DeliverySavedAddressModelState).copy(addresses = ShopperAddresses((action as List<Address>)))
            1 -> {
                with(oldState as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState) {
                    // Only alertDialogState and debugTools are taken from the arguments; all other
                    // sign-in fields stay as they were.
                    val actionData = action as SignInWithPhoneArguments
                    oldState.copy(
                        alertDialogState = actionData.alertDialogState,
                        debugTools = actionData.debugTools,
                    )
                }
            }

            else -> (action as LegacyTextFieldState).keyboardActionRunner.runAction(oldState as ImeAction)
        }
    }
}
