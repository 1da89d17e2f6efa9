/*
 * Reducers for two unrelated flows, chosen by kind. For the code verification state, the other
 * branch returns a blank entry that is not valid yet can still be submitted, with both error
 * fields cleared.
 */
package app.selretra.lambdas

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState

/** Kind 0 resets the carousel flag, any other kind clears the entered verification code. */
class ResetStateLambda(val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            // Only showBack changes; the current screen and the skipped flag stay as they were.
            0 -> (arg as AgeVerificationCarouselModelState).copy(showBack = false)
            else -> (arg as CodeVerificationModelState).copy(code = "", isValid = false, errorMessage = null, errorTitle = null, canSubmit = true)
        }
    }
}
