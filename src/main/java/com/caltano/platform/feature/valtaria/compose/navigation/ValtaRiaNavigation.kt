/*
 * Registers the link tool with navigation. The destination object holds the route, and because it
 * is also an external event, reporting it opens the tool. The graph extension adds a composable at
 * that route, which shows the framework screen with the tool's view model, its arguments and the
 * given router.
 */
package com.caltano.platform.feature.valtaria.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.minoto.compose.ValtaRiaScreenContent
import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.ValtaRiaArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import org.koin.androidx.compose.koinViewModel

/** The link tool's screen; reporting it opens it. */
object ValtaRiaDestination : NavigationDestination, ExternalEvent {
    /**
     * Both the registration below and any navigation to this destination read the route from here,
     * so they cannot drift apart.
     */
    override val route = "valtaria/linkTool"
}

/** The link tool's graph, in the graph of the tab it is opened from. */
fun NavGraphBuilder.addValtaRiaNavigation(navigationRouter: BaseNavigationRouter) {
    composable(ValtaRiaDestination.route) {
        // The screen's custom content is produced by ValtaRiaScreenContent, which is invoked with
        // the custom-content lambda's receiver and its parameter.
        SwiftlyScreen(koinViewModel<AndroidValtaRiaViewModel>(), ValtaRiaArguments, navigationRouter, customContent = { ValtaRiaScreenContent()(this, it) })
    }
}
