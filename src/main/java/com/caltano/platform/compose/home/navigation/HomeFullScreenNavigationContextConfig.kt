/*
 * Registers the home full-screen web view as a nested navigation graph and maps its start event to
 * a destination. getDestination stores each HomeFullScreenStartEvent in startEvent, and
 * addNavigation copies that event's url and title into the argument defaults. An event recorded
 * only after the graph is built therefore does not change those defaults. getDefaultStartEvent
 * rebuilds an event from the same stored fields.
 */
package com.caltano.platform.compose.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.home.navigation.HomeFullScreenNavigationContext
import com.caltano.platform.ui.home.presentation.api.navigation.HomeFullScreenStartEvent

class HomeFullScreenNavigationContextConfig : NavigationContextConfig {
    /**
     * Holds the last start event seen; url and title stay empty until getDestination receives one.
     */
    private var startEvent = HomeFullScreenStartEvent("", "")

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // Any other event yields null, so this config claims no destination for it.
        return when (externalEvent) {
            is HomeFullScreenStartEvent -> {
                startEvent = externalEvent
                HomeFullScreenDestination.HomeFullScreen
            }
            else -> null
        }
    }

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        val webviewUrlKey = "url"
        val webviewTitle = "title"

        // Nested graph routed as homefullscreen, whose start destination is the
        // homefullscreen/fullscreen route string.
        val homefullscreenNavGraphBuilder =
            NavGraphBuilder(
                navGraphBuilder.provider,
                "homefullscreen/fullscreen",
                route = "homefullscreen",
            )
        with(homefullscreenNavGraphBuilder) {

            // fullscreen composable
            composable(
                route = routeWithQueryString(
                    HomeFullScreenDestination.HomeFullScreen,
                    "homefullscreen/fullscreen",
                    webviewUrlKey,
                    webviewTitle,
                ),
                arguments = listOf(
                    navArgument(webviewUrlKey) {
                        type = NavType.StringType
                        // Read once when the graph is built, so it is the url of the latest event
                        // stored before addNavigation ran.
                        defaultValue = startEvent.url
                    },
                    navArgument(webviewTitle) {
                        type = NavType.StringType
                        defaultValue = startEvent.title
                    },
                ),
            ) { backStackEntry -> HomeFullScreenComposable(navigationRouter)(this, backStackEntry) }
        }
        with(navGraphBuilder) {
            // Builds the nested graph and adds it to the parent graph.
            destination(homefullscreenNavGraphBuilder)
        }
    }

    override val navigationContext: NavigationContext = HomeFullScreenNavigationContext

    /**
     * A new event carrying the stored url and title, which are empty strings if no start event has
     * arrived yet.
     */
    override fun getDefaultStartEvent(): ExternalEvent = HomeFullScreenStartEvent(startEvent.url, startEvent.title)
}
