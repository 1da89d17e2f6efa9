/*
 * Small lambdas for the login screens: reducers that clear the magic-link error or turn on tenant
 * autofill, a semantics setter and a logging callback. Each call builds a fresh lambda, and none
 * of them holds state.
 */
package app.login.reducers

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.util.slog

fun UnauthenticatedActionHandler() = { state: FirebaseMagicLinkLoginViewModelState -> state.copy(error = null) }

/**
 * Accessibility services announce a node with this semantics as a checkbox.
 */
fun SwiftlyButtonSemanticsAction() = { set: SemanticsPropertyReceiver ->
    set.role = Role.Checkbox
}

fun TextAutoFillAction() = { currentState: DefaultTenantLoginViewModel.TenantLoginModelState ->
    currentState.copy(isAutoFillEnabled = true)
}

fun LoginButtonVerticalAction() = { _: String ->
    slog.v { "Tapped 'Horizontal Expiry Fill'" }
}
