/*
 * Renders the tenant login screen as one lazy-list item by copying each field of a
 * TenantLoginViewState into TenantLoginScreen unchanged. Unlike the forgot-password item, it
 * builds no action callbacks.
 */
package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.tenantlogin.TenantLoginScreen
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewState

/** Renders [TenantLoginScreen] for a list item from the given [TenantLoginViewState]. */
internal class TenantLoginItemContent(
    private val state: TenantLoginViewState
) {

    @Composable
    fun LazyItemScope.Content() {
        // The state is captured at construction, so this shows the snapshot this instance was
        // built with. A changed state needs a new instance.
        TenantLoginScreen(
            null,
            gatewayName = state.gatewayName,
            emailInput = state.emailInput,
            passwordInput = state.passwordInput,
            buttonState = state.buttonState,
            forgottenPasswordVisible = state.forgottenPasswordVisible,
            forgottenPasswordText = state.forgottenPasswordText,
            keyboardActions = state.keyboardActions,
            emailError = state.emailError,
            passwordError = state.passwordError,
            passwordToggle = state.passwordToggle,
        )
    }
}
