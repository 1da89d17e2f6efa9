/*
 * Declares the component library's destinations and registers them in a navigation graph. Each
 * destination is both a navigation target and an external event, so it can be reported as an event
 * and also carries a route. The graph maps the fixed home route to the library home screen. It
 * maps a route with a component segment to that component's sample screen, rebuilding the enum
 * constant from the segment.
 */
package com.caltano.platform.compose.lanrarel.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import screens.ComponentLibraryHomeScreen
import screens.ComponentSampleScreen

/** The component library's screens; reporting one opens it. */
sealed class LanraRelDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object Home : LanraRelDestination("lanrarel/home")

    /**
     * Sample(Component.SwiftlyAlert) gives "lanrarel/sample/SwiftlyAlert", which the "{component}"
     * pattern below matches.
     */
    class Sample(component: Component) : LanraRelDestination("lanrarel/sample/${component.name}")
}

/** The component library's graph: its home and a sample screen for each component. */
fun NavGraphBuilder.addLanraRelNavigation(navigationRouter: BaseNavigationRouter) {
    // ComponentLibraryHomeScreen yields a composable function, invoked here with the destination
    // scope, the back stack entry, the current composer and zero change flags.
    composable(LanraRelDestination.Home.route) { ComponentLibraryHomeScreen(navigationRouter).invoke(this, it, currentComposer, 0) }
    composable("lanrarel/sample/{component}") {
        // requireNotNull throws when the segment is absent, and valueOf throws when the segment
        // names no constant.
        ComponentSampleScreen(Component.valueOf(requireNotNull(it.arguments?.getString("component")))).invoke(currentComposer, 0)
    }
}
