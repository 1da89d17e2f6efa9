/*
 * Builds the tabs part of a navigation graph. For each tab configuration it looks up the matching
 * context state by the tab key and registers a navigation-context destination under the router id
 * "tabs". Each tab gets its own back handler and registrar, while all tabs share the same app
 * state, switcher, event handler and empty-stack callback. NavHostScaffold uses an instance as the
 * graph builder for its inner host.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.navigation.navigationContextComposable
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

class TabsNavigationBuilder(
    private val configHelper: NavigationConfigurationHelper,
    private val appContextState: AppNavigationContextState,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val eventHandler: NavigationEventHandler,
    private val onBackStackEmpty: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Destinations are registered in the order of tabNavigationContextConfigs, and each state
        // is looked up by tabConfig.key.
        configHelper.tabNavigationContextConfigs.forEach { contextConfig ->
            val contextState = appContextState.contextStates[contextConfig.tabConfig.key]
            // Tabs without a context state are skipped.
            if (contextState != null) {
                // A new back handler and registrar are built for each tab on every invocation,
                // each bound to that tab's own config.
                navigationContextComposable(
                    navGraphBuilder = navGraphBuilder,
                    routerId = "tabs",
                    contextConfig = contextConfig,
                    contextSwitcher = contextSwitcher,
                    contextState = contextState,
                    eventHandler = eventHandler,
                    backPressHandler = TabBackPressHandler(
                        appContextState = appContextState,
                        tabConfig = contextConfig,
                        contextSwitcher = contextSwitcher,
                        onBackStackEmpty = onBackStackEmpty
                    ),
                    navigationGraphRegistrar = TabNavigationRegistrar(
                        tabConfig = contextConfig, contextState = contextState
                    )
                )
            }
        }
    }
}
