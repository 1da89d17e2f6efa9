/*
 * Variant 0 stores an error in a forgot-password model state and ends loading. Any other variant
 * fills a lazy list with one preview item for each view-state fake that the given
 * ComposableViewStateFake holds.
 */
package app.identity.states

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel
import com.caltano.platform.framework.errors.Error

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class ForgotPasswordLambda(val value: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> {
                val error = value as Error
                val modelState = it as DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
                val commonState = modelState.commonState.copy(error = error)
                // Loading is turned off in the same copy that sets the error, so one state carries
                // both the error and the finished-loading flag.
                return modelState.copy(isLoading = false, commonState = commonState)
            }
            else -> {
                val fake = value as ComposableViewStateFake
                val content = it as LazyListScope
                val allViewStateFakes = fake.allViewStateFakes
                // Emits one item per element of allViewStateFakes, so an empty collection yields
                // an empty list.
                content.items(allViewStateFakes) { viewStateFake ->
                    fake.Preview(viewStateFake)
                }
                // Returns Unit because the list is built as a side effect on the scope.
                return Unit
            }
        }
    }
}
