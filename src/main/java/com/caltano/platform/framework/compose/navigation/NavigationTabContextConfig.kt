/*
 * Gives a brand-configured tab a minimal navigation context. The context, the bottom-bar config
 * and the single screen all come from the tab id. The start route is therefore the tab id, and the
 * tab's place in the tabs host is "tabs/<id>".
 */
package com.caltano.platform.framework.compose.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.framework.ui.navigation.NavigationTab

/** The context of a tab the brand configures. */
data class TabContext(val id: String) : NavigationContext

/** Opens a tab at its first screen. */
data class TabStartEvent(val id: String) : ExternalEvent

/**
 * A configured tab whose feature brings no navigation of its own: one screen under the tab's
 * title, so the tab still opens.
 */
class NavigationTabContextConfig(
    tab: NavigationTab,
    override val defaultStartEvent: ExternalEvent = TabStartEvent(tab.id),
) : TabNavigationContextConfig {
    /**
     * This equals the TabConfig key built from it, because TabContext is a data class.
     */
    override val navigationContext = TabContext(tab.id)
    override val tabConfig = TabConfig(navigationContext, tab.title, tab.icon)
    override val route = tab.id
    /**
     * Overrides the default so that one fixed object is used, with the tab id as its route.
     */
    override val startDestination = object : NavigationDestination {
        override val route = tab.id
    }

    /**
     * Only an event equal to the default start event opens the screen, and anything else gives
     * null. For example, TabStartEvent("deals") on tab "deals" gives the destination "deals".
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        startDestination.takeIf { externalEvent == defaultStartEvent }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // The only destination, at the tab id, which matches the start route that startRoute
        // derives.
        navigationGraphBuilder.composable(startDestination.route) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(tabConfig.title)
            }
        }
    }
}
