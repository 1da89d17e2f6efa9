/*
 * Handles spinner-related updates by id. Id 1 shows a default spinner on the phone sign-in state.
 * Any other id besides 0 builds a qualified loaded product-card view state from String text.
 */
package app.state.reducers

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState

class LoadingSpinnerReducer(
    val spinnerVisibleActionId: Int,
) : (Any?) -> Any? {

    override fun invoke(oldState: Any?): Any? {
        return when (spinnerVisibleActionId) {
            // The cast throws if the state is not a String, and the branch yields Unit rather than
            // a state.
            0 -> {
                // The text is only required, nothing is updated
                oldState as String
                Unit
            }
            1 -> {
                with(oldState as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState) {
                    oldState.copy(
                        common = this.common.copy(
                            spinnerViewState = SwiftlySpinnerViewState()
                        )
                    )
                }
            }

            else -> SwiftlyHProductCardViewState.Loaded.Qualified.fromText(oldState as String)
        }
    }
}
