/*
 * Registers a tab's destinations in a graph builder under the tab context state's route;
 * TabsNavigationBuilder creates one for each tab and passes it to navigationContextComposable.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

class TabNavigationRegistrar(
    private val tabConfig: TabNavigationContextConfig,
    private val contextState: NavigationContextState
) : (NavGraphBuilder, BaseNavigationRouter) -> Unit {
    override fun invoke(
        navHostBuilder: NavGraphBuilder,
        router: BaseNavigationRouter
    ) {
        // The alias comes from the state rather than the tab config.
        tabConfig.addNavigation(
            navigationGraphBuilder = navHostBuilder,
            router = router,
            routeAlias = contextState.route
        )
    }
}
