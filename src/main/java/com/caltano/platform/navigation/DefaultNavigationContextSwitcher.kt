/*
 * Switches the app between navigation contexts on the root host. A tab context is navigated to
 * inside the tabs host, and any other context replaces what the root shows. The host must call
 * attach before any switch, back or event, or the checks throw. An external event is stored as the
 * start event of the context that handles it and taken once by that context's router. Every switch
 * completes started, so links that wait for the start may open.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.startRoute
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationContext
import kotlinx.coroutines.CompletableDeferred

/**
 * Shows one navigation context at a time: a tab inside the tabs host, or a root context in place
 * of the tabs. The stacks record the contexts shown, newest last.
 */
class DefaultNavigationContextSwitcher(private val logger: DefaultSwiftlyLogger) {
    /**
     * Tabs shown, each listed once and moved to the end when shown again.
     */
    val tabStack = ArrayDeque<NavigationContext>()
    /**
     * Every switch is appended, so one context can appear many times; this class only appends to
     * it.
     */
    val navigationStack = ArrayDeque<NavigationContext>()

    private var appState: AppNavigationContextState? = null
    private var configurationHelper: NavigationConfigurationHelper? = null
    /**
     * Holds one event per context; a newer event for the same context replaces one that has not
     * been taken.
     */
    private val startEvents = mutableMapOf<NavigationContext, ExternalEvent>()

    /** Completes once the app has left the session check, for links that wait for it. */
    var started = CompletableDeferred<Unit>()
        private set

    /** Called by the navigation host once its root controller exists. */
    fun attach(appState: AppNavigationContextState, configurationHelper: NavigationConfigurationHelper) {
        // Another host (a link opened while the app runs starts a new activity) has its own start.
        if (appState !== this.appState) started = CompletableDeferred()
        this.appState = appState
        this.configurationHelper = configurationHelper
    }

    /**
     * Completing a deferred that is already complete has no effect, so repeated calls change
     * nothing.
     */
    fun onStarted() {
        started.complete(Unit)
    }

    /** The event the context was last opened with, once: its router starts there. */
    fun takeStartEvent(navigationContext: NavigationContext): ExternalEvent? = startEvents.remove(navigationContext)

    /** Leaves the root context on show, back to what was shown before it. */
    fun back() {
        // Pops the root host, not the tabs host; throws if attach was not called.
        checkNotNull(appState).rootState.navHostController.popBackStack()
    }

    fun switchContext(navigationContext: NavigationContext) {
        val appState = checkNotNull(appState) { "Navigation is not shown yet" }
        // getValue throws for a context without a config or a state, so every context switched to
        // must be registered in both.
        val config = checkNotNull(configurationHelper).contextConfigs.getValue(navigationContext)
        val state = appState.contextStates.getValue(navigationContext)
        val root = appState.rootState.navHostController
        if (config is TabNavigationContextConfig) {
            val tabs = appState.tabsContextState
            // For example, from a root context the tabs host is not on show, so it opens at this
            // tab and the root stack is cleared; when tabs are already on show, only the tab is
            // navigated to.
            if (root.currentDestination?.route != tabs.route) {
                // The tabs host starts at this tab; a root context shown before is left behind.
                tabs.startDestination = state.route
                root.navigate(tabs.route) { popUpTo(0) }
            } else {
                tabs.navHostController.navigate(state.route) {
                    // Saving and restoring state keeps each tab's own back stack when the bar
                    // moves between tabs, and launchSingleTop stops a second copy of the tab.
                    popUpTo(tabs.navHostController.graph.startDestinationId) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            // Removing before adding keeps one entry per tab, with the tab shown last at the end.
            tabStack.remove(navigationContext)
            tabStack.addLast(navigationContext)
        } else {
            // A root context starts from its configured route each time it is shown.
            state.startDestination = config.startRoute()
            // The session check again (after signing out) starts the app over: nothing stays behind it.
            val restart = navigationContext == checkNotNull(configurationHelper).contextProvider.rootContexts.first()
            // Other root contexts go on top of what the root shows, so back returns to it.
            root.navigate(state.route) { if (restart) popUpTo(0) }
        }
        navigationStack.addLast(navigationContext)
        // Last, so a link waiting for the start opens after this switch, not under it.
        onStarted()
    }

    /** Opens the context that handles the event; an event no context in the build handles is logged. */
    fun handleExternalEvent(externalEvent: ExternalEvent) {
        // Configs are tried in the order the map gives them, and the first that has a destination
        // for the event wins.
        val configs = checkNotNull(configurationHelper).contextConfigs.values
        val config = configs.firstOrNull { it.getDestination(externalEvent) != null }
        if (config == null) {
            logger.e("No navigation context handles $externalEvent")
        } else {
            // Stored before switching, so the context's router finds the event when the switch
            // shows the context.
            startEvents[config.navigationContext] = externalEvent
            switchContext(config.navigationContext)
        }
    }
}
