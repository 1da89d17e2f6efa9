/*
 * Adds a navigation context's destinations to a graph builder under the context state's route, in
 * the same way that TabNavigationRegistrar does for tab configurations.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

class NavigationGraphRegistrar(
    private val contextConfig: NavigationContextConfig,
    private val contextState: NavigationContextState
) : (NavGraphBuilder, BaseNavigationRouter) -> Unit {
    override fun invoke(
        navHostBuilder: NavGraphBuilder,
        router: BaseNavigationRouter
    ) {
        // The alias comes from the state rather than the config, and it is read each time the
        // registrar is invoked.
        contextConfig.addNavigation(
            navigationGraphBuilder = navHostBuilder,
            router = router,
            routeAlias = contextState.route
        )
    }
}
