/*
 * Replaces only the state's timestamp with the captured value; all other fields are copied
 * unchanged.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class UpdateTimestampLambda(val i: Long) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return (p1 as CodeVerificationModelState).copy(timestamp = i)
    }
}
