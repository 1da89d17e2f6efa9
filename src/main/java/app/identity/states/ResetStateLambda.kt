/*
 * Variant 0 clears the error in a forgot-password model state's common state. Any other variant
 * returns a copy of a welcome model state with no fields changed.
 */
package app.identity.states

import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class ResetStateLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> {
                val modelState = it as DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
                return modelState.copy(commonState = modelState.commonState.copy(error = null))
            }
            else -> {
                val modelState = it as DefaultWelcomeViewModel.WelcomeModelState
                // Calling copy with no arguments gives an equal state in which every field,
                // including commonState, keeps its value.
                return modelState.copy()
            }
        }
    }
}
