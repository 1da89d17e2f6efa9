/*
 * Declares the navigation contexts and start events that the identity screens emit, and chooses
 * how sign-in starts from the tenant's configuration. DefaultAuthNavigationStartEventFactory reads
 * the phone sign-in switch on every create call, so a configuration change applies to the next
 * call.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationContext

/** The session check the app opens with. */
object SplashContext : NavigationContext

/**
 * Carries no data. The loyalty id screen emits it after a successful link, and the no-loyalty-card
 * screen emits it on Continue.
 */
object SplashStartEvent : ExternalEvent

/** Sign-in and sign-up. */
object AuthNavigationContext : NavigationContext

/**
 * Opens the phone sign-in, for sign-up when [isSignUp]; [justCheckNextAccountAction] only checks
 * what the signed-in account needs next.
 */
data class AuthNavigationStartEvent(
    val isSignUp: Boolean,
    val justCheckNextAccountAction: Boolean = false,
    val startedFromWithinApp: Boolean = false,
) : ExternalEvent

/** Opens the sign-in at the tenant's OIDC provider; [forceOidcCreate] opens its sign-up. */
data class OIDCAuthStartEvent(
    val forceOidcCreate: Boolean = false,
    val startedFromWithinApp: Boolean = false,
    val clearBackStack: Boolean = false,
) : ExternalEvent

/** Opens the sign-in with the link of a sign-in email. */
object MagicLinkNavigationStartEvent : ExternalEvent

/** Opens the code entry to send a new code. */
object ResendCodeNavigationStartEvent : ExternalEvent

/** The event that starts sign-in in the way the tenant's configuration selects. */
interface AuthNavigationStartEventFactory {
    /**
     * startedFromWithinApp defaults to false for callers that leave it out.
     */
    fun create(isSignUp: Boolean, startedFromWithinApp: Boolean = false): ExternalEvent
}

/**
 * Phone sign-in where the tenant enables it; otherwise its OIDC provider's sign-in, which creates
 * the account for a sign-up.
 */
class DefaultAuthNavigationStartEventFactory(
    private val appConfigurationProvider: AppConfigurationProvider,
) : AuthNavigationStartEventFactory {
    /**
     * With phone sign-in enabled, isSignUp goes to AuthNavigationStartEvent; otherwise it becomes
     * forceOidcCreate. justCheckNextAccountAction and clearBackStack are never set here, so they
     * keep their false defaults.
     */
    override fun create(isSignUp: Boolean, startedFromWithinApp: Boolean): ExternalEvent =
        if (appConfigurationProvider.authenticationConfiguration.phoneAuthConfiguration.isEnabled) {
            AuthNavigationStartEvent(isSignUp, startedFromWithinApp = startedFromWithinApp)
        } else {
            OIDCAuthStartEvent(forceOidcCreate = isSignUp, startedFromWithinApp = startedFromWithinApp)
        }
}
