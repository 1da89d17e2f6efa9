/*
 * Returns a copy of the code-verification state with the verifying flag cleared and every other
 * field kept.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class CodeVerificationResetReducer() : Function1<Any?, Any?> {

    override fun invoke(s: Any?): Any? =
        (s as CodeVerificationModelState).copy(
            isVerifying = false,
        )
}
