/*
 * Builds the Compose navigation hosts. The root host's graph comes from NavHostBuilderLambda. Each
 * context gets a destination that holds its own nested host. That destination records its
 * controller in the context's NavigationContextState and makes the router once per controller. It
 * feeds the router any start event the switcher has for the context. It sends back presses to the
 * event handler before popping or handing them upward. The switcher is given the app's context
 * state and the configuration on every composition of Navigation.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavHostBuilderLambda
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel

/** A controller for a nested host; it lives as long as the host's place in the composition. */
@Composable
fun forgettableNavController(): NavHostController = rememberNavController()

/**
 * Adds a context to a host's graph: a destination at the context's route that shows the
 * context's own host, with the context's screens, and hands back presses to [backPressHandler].
 */
fun navigationContextComposable(
    navGraphBuilder: NavGraphBuilder,
    routerId: String,
    contextConfig: NavigationContextConfig,
    contextSwitcher: DefaultNavigationContextSwitcher,
    contextState: NavigationContextState,
    eventHandler: NavigationEventHandler,
    backPressHandler: (NavigationEvent, Boolean) -> Unit,
    navigationGraphRegistrar: (NavGraphBuilder, BaseNavigationRouter) -> Unit,
) {
    navGraphBuilder.composable(contextState.route) {
        // The controller is remembered at this destination's place, so a new one is made when the
        // destination re-enters the composition.
        val navController = forgettableNavController()
        // This is assigned on every composition, so the state always holds the live controller,
        // and isShown is true from here on.
        contextState.navHostController = navController
        // Keyed on the controller, the router is created once per controller and given it, so the
        // router's navigate calls act on this context's own host.
        val router = remember(navController) {
            contextConfig.createRouter(contextSwitcher).also { it.navController = navController }
        }
        // Runs once per router: if the switcher has a start event for this context, the router
        // processes it; otherwise the host stays at its start destination.
        LaunchedEffect(router) {
            contextSwitcher.takeStartEvent(contextConfig.navigationContext)?.let(router::processStartEvent)
        }
        BackHandler {
            // The event handler hears Back before anything else, even when nothing is popped.
            eventHandler.onNavigationEvent(contextConfig.navigationContext, NavigationEvent.Back)
            // With an entry below the current one, the inner stack is popped. At the context's
            // first screen the press goes up to backPressHandler, flagged true only when routerId
            // is "tabs".
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                backPressHandler(NavigationEvent.Back, routerId == "tabs")
            }
        }
        // The start destination is read from the state. For a root context other than the first,
        // it stays "" until something sets it.
        NavHost(navController = navController, startDestination = contextState.startDestination) {
            // The registrar receives this context's router, so the screens it adds hand their
            // external events to it.
            navigationGraphRegistrar(this, router)
        }
    }
}

/**
 * The app's navigation: the root host with the tabs and every root context, starting at the first
 * root context. Backing out of the last screen runs [onBackStackEmpty].
 */
@Composable
fun Navigation(
    configurationHelper: NavigationConfigurationHelper,
    contextSwitcher: DefaultNavigationContextSwitcher,
    eventHandler: NavigationEventHandler,
    badgeNotificationChannel: DefaultBadgeNotificationChannel,
    onBackStackEmpty: () -> Unit,
    lifecycleOwner: LifecycleOwner,
) {
    // The state is remembered per helper, so recomposition keeps the same states and the
    // controllers recorded in them.
    val contextState = remember(configurationHelper) { configurationHelper.createAppNavigationContextState() }
    val navController = rememberNavController()
    // The root controller is recorded before the switcher is attached and before the host
    // composes.
    contextState.rootState.navHostController = navController
    contextSwitcher.attach(contextState, configurationHelper)
    // The root host starts at the first root context's route, or at "tabs" when there are none.
    NavHost(navController = navController, startDestination = contextState.rootState.startDestination) {
        NavHostBuilderLambda(
            configurationHelper, contextSwitcher, contextState, badgeNotificationChannel, eventHandler, onBackStackEmpty,
        )(this)
    }
}
