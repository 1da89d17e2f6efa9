/*
 * Renders the forgot-password screen as one lazy-list item. The display fields come straight from
 * a view state that is fixed when the object is built, so a new state needs a new instance. The
 * submit and back callbacks are built from the view model.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.feature.identity.compose.tenantlogin.forgotpassword.TenantForgotPasswordScreen
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewState
import actions.ForgotPasswordBackAction
import actions.ForgotPasswordSubmitAction

/**
 * Renders [TenantForgotPasswordScreen] for a list item.
 *
 * Reads the [TenantForgotPasswordViewState] for display properties and uses the
 * [AndroidTenantForgotPasswordViewModel] for the action callbacks.
 */
internal class TenantForgotPasswordItemContent(
    private val state: TenantForgotPasswordViewState,
    private val viewModel: AndroidTenantForgotPasswordViewModel
) {

    @Composable
    fun LazyItemScope.Content() {
        // Keyed on viewModel, so recomposition reuses this action object and a new one is made
        // only when a different view model is passed in.
        val onSubmitPressed = remember(viewModel) { ForgotPasswordSubmitAction(viewModel, 1) }
        val onBackPressed = remember(viewModel) { ForgotPasswordBackAction(viewModel, 1) }

        // Every display field is passed through unchanged from the one state snapshot.
        TenantForgotPasswordScreen(
            null,
            gatewayName = state.gatewayName,
            emailInput = state.emailInput,
            submitButton = state.submitButton,
            backButton = state.backButton,
            error = state.error,
            onSubmitPressed = onSubmitPressed,
            onBackPressed = onBackPressed
        )
    }
}
