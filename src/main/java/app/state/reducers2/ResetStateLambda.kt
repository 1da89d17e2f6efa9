package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

/**
 * Clears only the code; every other field of the state is carried over.
 */
class ResetStateLambda : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val state = p1 as CodeVerificationModelState
        return state.copy(code = "")
    }
}
