package app.navigation

import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

class BackStackPopHandler(
    private val contextConfig: NavigationContextConfig,
    private val contextState: NavigationContextState,
    private val appContextState: AppNavigationContextState,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val onBackStackEmpty: () -> Unit
) : (NavigationEvent, Boolean) -> Unit {
    override fun invoke(
        navigationEvent: NavigationEvent,
        hasTabs: Boolean
    ) {
        // Computed before popping, so it reflects the route that was shown when back was pressed.
        val isStartDestination =
            contextConfig.getDestination(contextConfig.defaultStartEvent)?.route == contextState.navController.currentDestination?.route
        // Pops this context's own controller, not the root context's. The route comparison
        // above is taken before this pop.
        contextState.navController.popBackStack()
        if (contextState.navController.currentBackStack.value.lastOrNull() == null) {
            // The back stack is empty: leave this context unless hasTabs is set and the start destination is shown.
            if (hasTabs && isStartDestination) {

             } else {
                // Both switcher stacks are cleared before onBackStackEmpty runs, so the callback
                // sees no leftover tab or navigation history.
                contextSwitcher.tabStack.clear()
                contextSwitcher.navigationStack.clear()
                onBackStackEmpty()
            }
        }
    }
}
