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
            navController.navigate(externalEvent.route)
        } else {
            navigationContextSwitcher.handleExternalEvent(externalEvent)
        }
    }
}
