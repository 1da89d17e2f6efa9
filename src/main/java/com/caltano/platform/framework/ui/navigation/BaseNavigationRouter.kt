package com.caltano.platform.framework.ui.navigation

import androidx.navigation.NavHostController
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/**
 * Moves between the screens of one navigation context. An event that is itself a destination
 * opens that screen in this context; any other event goes to the context switcher, which finds
 * the context that handles it.
 */
open class BaseNavigationRouter(
    val navController: NavHostController,
    private val navigationContextSwitcher: DefaultNavigationContextSwitcher,
) {
    open fun handleExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is NavigationDestination) {
            val current = navController.currentDestination?.id
            navController.navigate(externalEvent.route) {
                if (externalEvent.replacesCurrent && current != null) popUpTo(current) { inclusive = true }
            }
        } else {
            navigationContextSwitcher.handleExternalEvent(externalEvent)
        }
    }
}
