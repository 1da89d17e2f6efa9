/*
 * Declares the debug menu's two routes and registers a screen for each in a navigation graph. Each
 * destination is also an ExternalEvent, so a view model can report it, and the router passed in
 * here goes to the content of each screen.
 */
package com.caltano.platform.feature.debugmenu.compose.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.debugmenu.nav.DebugMenuRouteContent
import app.debugmenu.nav.TokenOverrideRouteContent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The debug menu's screens; reporting one opens it. */
sealed class DebugMenuDestination(override val route: String) : NavigationDestination, ExternalEvent {
    /**
     * The route string is the key the graph below registers under, so it must match for the screen
     * to be found.
     */
    object DebugMenu : DebugMenuDestination("debugMenu/debugMenu")

    object TokenOverride : DebugMenuDestination("debugMenu/tokenOverride")
}

/** The debug menu's graph, in the graph of the tab it is opened from. */
fun NavGraphBuilder.addDebugMenuNavigation(navigationRouter: BaseNavigationRouter) {
    // Each route's content is built with the router and drawn inside this composable's scope,
    // together with its back stack entry.
    composable(DebugMenuDestination.DebugMenu.route) { DebugMenuRouteContent(navigationRouter).invoke(this, it, currentComposer, 0) }
    composable(DebugMenuDestination.TokenOverride.route) { TokenOverrideRouteContent(navigationRouter).invoke(this, it, currentComposer, 0) }
}
