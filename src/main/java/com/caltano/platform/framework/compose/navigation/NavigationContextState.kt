/*
 * Holds the mutable navigation state that the hosts share. Each context's NavigationContextState
 * receives its host's controller when that host composes. AppNavigationContextState groups the
 * root, tabs and per-context states, and reads the tabs host's current destination to find which
 * tab is shown.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.caltano.platform.framework.ui.navigation.NavigationContext

/**
 * One context's place in the app: its route in the host above it, the route its own host starts
 * at, and the controller of the host that shows it.
 */
class NavigationContextState(val route: String, var startDestination: String) {
    /**
     * Set when the host that shows this context composes. Reading it earlier throws
     * UninitializedPropertyAccessException, so check isShown first.
     */
    lateinit var navHostController: NavHostController

    /** Whether the host that shows this context has composed. */
    val isShown: Boolean get() = ::navHostController.isInitialized

    /** The controller of this context's own host. */
    val navController: NavHostController get() = navHostController

    /**
     * This is Compose state that starts false, so composables reading it recompose when it
     * changes.
     */
    val visible: MutableState<Boolean> = mutableStateOf(false)
}

/** Every context's state: the root host, the tabs host, and each tab and root context. */
class AppNavigationContextState(
    val rootState: NavigationContextState,
    val tabsContextState: NavigationContextState,
    val contextStates: Map<NavigationContext, NavigationContextState>,
) {
    /** The state of the tab on show, or the tabs host's before it shows one. */
    val tabState: NavigationContextState
        get() {
            // This is null when the tabs host has not composed yet or has no current destination.
            val route = tabsContextState.takeIf { it.isShown }?.navHostController?.currentDestination?.route
            // Matches by route: a current destination of "tabs/rewards" picks that tab's state.
            // With no match, the tabs host's own state is returned.
            return contextStates.values.firstOrNull { it.route == route } ?: tabsContextState
        }
}
