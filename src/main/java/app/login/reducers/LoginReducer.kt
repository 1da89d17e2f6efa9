/*
 * Builds the reducers that feed the login view models. One turns an email-change intent into new
 * email and validity fields. The other pushes an account's primary email into the tenant login
 * state through the view model's updateState.
 */
package app.login.reducers

import app.state.reducers3.PreviewStateReducer
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginIntent
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.util.email.DefaultEmailValidator

/**
 * The intent must be OnEmailChanged, because any other intent makes the cast throw
 * ClassCastException. matches() requires the whole email to fit the regex, not just a part of it.
 */
fun LoginReducer(
    intent: FirebaseMagicLinkLoginIntent,
    model: DefaultFirebaseMagicLinkLoginViewModel
) = { state: FirebaseMagicLinkLoginViewModelState ->
    val email = (intent as FirebaseMagicLinkLoginIntent.OnEmailChanged).email
    state.copy(email = email, isEmailValid = DefaultEmailValidator.emailRegex.matches(email))
}

fun LoginReducer(
    model: DefaultTenantLoginViewModel
) = { account: ShopperAccount ->
    model.updateState(PreviewStateReducer(account))
}
