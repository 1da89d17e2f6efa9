/*
 * Names the session check screens by route; each one is also an event a view model can emit to
 * open it. The prompt and welcome screens set replacesCurrent, so each takes the current screen's
 * place instead of stacking above it.
 */
package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The screens of the session check; reporting one opens it. */
sealed class SplashDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object Splash : SplashDestination("session_check/splash")

    /** Asks a shopper who has just signed in about push notifications; it replaces the splash too. */
    object PushNotificationPrompt : SplashDestination("session_check/push-notification-prompt") {
        override val replacesCurrent = true
    }

    /** The splash is done once it shows the welcome screen, so back leaves the app from there. */
    object Welcome : SplashDestination("session_check/welcome") {
        override val replacesCurrent = true
    }
}
