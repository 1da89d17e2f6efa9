/*
 * Kind 0 sets the invalid-phone-number send error on a code-verification state. Any other kind
 * only checks that the input is a String and returns Unit.
 */
package app.state.reducers2

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class InvalidPhoneErrorReducer(
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(s: Any?): Any? = when (kind) {
        0 -> (s as CodeVerificationModelState).copy(
            sendError = PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber,
        )
        else -> { s as String; Unit }
    }
}
