/*
 * Clears one field of screen state according to kind. Kind 0 drops the location marker details of
 * pick-up state, and any other kind resets the error flag of code verification state. Each branch
 * returns a copy and leaves p1 unchanged.
 */
package app.fulfillment.reducers

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel

class StateResetReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val presentationState = p1 as PrireTixPickUpViewModelState
                
                presentationState.copy(
                    locationMarkerDetails = null,
                )
            }
            else -> {
                val presentationState = p1 as DefaultCodeVerificationViewModel.CodeVerificationModelState
                
                presentationState.copy(
                    hasError = false,
                )
            }
        }
    }
}
