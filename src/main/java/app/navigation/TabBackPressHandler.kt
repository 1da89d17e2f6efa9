/*
 * Handles back presses inside a tab. It compares the tab's current route with the tab's start
 * destination and pops only the tab controller when the tab is deeper. At the start destination it
 * pops the root controller as well, and if that empties the root back stack it clears the
 * switcher's stacks and calls onBackStackEmpty.
 */
package app.navigation

import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

class TabBackPressHandler(
    private val appContextState: AppNavigationContextState,
    private val tabConfig: TabNavigationContextConfig,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val onBackStackEmpty: () -> Unit
) : (NavigationEvent, Boolean) -> Unit {
    override fun invoke(
        navigationEvent: NavigationEvent,
        hasTabs : Boolean
    ) {
        val tabState = appContextState.tabState
        val rootState = appContextState.rootState
        // Only the last path segment is compared, so a route like "tabs/home" matches a start
        // route "home". The event and hasTabs are not used.
        val isStartDestination =  tabState.route.split ("/").last () == tabConfig.startDestination.route
        // At the tab's start destination the root context is popped as well; otherwise only the tab is popped.
        if (isStartDestination) {
            tabState.navHostController.popBackStack()
            rootState.navHostController.popBackStack()
            // The empty check looks only at the root stack; an emptied tab stack alone does not
            // trigger onBackStackEmpty.
            if (rootState.navHostController.currentBackStack.value.lastOrNull() == null) {
                contextSwitcher.tabStack.clear ()
                contextSwitcher.navigationStack.clear ()
                onBackStackEmpty()
            }
        } else {
            tabState.navHostController.popBackStack()
        }
    }
}
