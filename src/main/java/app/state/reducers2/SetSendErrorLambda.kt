/*
 * Reducer for a failed code send: stores the captured error and clears the submitting flag,
 * keeping every other state field.
 */
package app.state.reducers2

import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class SetSendErrorLambda(val p: SendCodeToPhoneError) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return (p1 as CodeVerificationModelState).copy(sendError = p, isSubmitting = false)
    }
}
