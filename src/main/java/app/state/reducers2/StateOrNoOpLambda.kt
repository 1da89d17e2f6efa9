/*
 * Branch 0 clears the verified flag on a code-verification state; the other branches only check
 * their argument's type, String or Long, and return Unit.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState

class StateOrNoOpLambda(val i: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (i) {
            0 -> {
                return (p1 as CodeVerificationModelState).copy(isVerified = false)
            }
            1 -> {
                val code = p1 as String
                return Unit
            }
            else -> {
                val ts = p1 as Long
                return Unit
            }
        }
    }
}
