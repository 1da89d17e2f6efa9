/*
 * Maps an unauthenticated status onto the magic-link login state, copying its error and clearing
 * any pending event.
 */
package app.login.reducers

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState

fun UnauthenticatedStateReducer(status: AuthenticationStatus.Unauthenticated) = { state: FirebaseMagicLinkLoginViewModelState ->
    state.copy(error = status.error, event = null)
}
