/*
 * Builds the session check navigation. defaultStartEvent is SplashStartEvent, which getDestination
 * maps to SplashDestination.Splash. addNavigation registers the "session_check" graph, starting at
 * the splash screen. The graph also holds a push notification prompt and a welcome screen, which
 * are reached by navigating to their routes.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.feature.identity.presentation.navigation.SplashContext
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import androidx.compose.runtime.currentComposer
import app.identity.navigation.SplashScreenDestination
import app.navigation.screens.HomeOrWelcomeDestination
import app.identity.navigation.PelroLorScreenDestination

class SplashNavigationContextConfig() : NavigationContextConfig {

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // Any event other than SplashStartEvent gives null, so this config maps no other start
        // event.
        return when (externalEvent) {
            is SplashStartEvent -> SplashDestination.Splash
            else -> null
        }
    }

    override val navigationContext: NavigationContext
        get() = SplashContext
    override val defaultStartEvent: ExternalEvent
        get() = SplashStartEvent

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String
    ) {
        // The start route and the first composable share "session_check/splash", so entering
        // "session_check" shows the splash screen.
        navGraphBuilder.navigation("session_check/splash", "session_check") {
            composable("session_check/splash") {
                SplashScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable("session_check/push-notification-prompt") {
                PelroLorScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }
            composable("session_check/welcome") {
               HomeOrWelcomeDestination(navigationRouter, 1).invoke(this, it, currentComposer, 0)
            }
        }
    }
}
