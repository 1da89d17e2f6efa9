/*
 * Fills the app's top-level navigation graph with one tabs destination and one destination per
 * root context that has a state. The tabs destination shows the scaffold with the bottom bar. Tab
 * configs and states come from the configuration helper and the app context state. The same
 * switcher, event handler and fallback action are passed to the tabs builder and to every root
 * destination.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.navigation.navigationContextComposable
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel

class NavHostBuilderLambda(
    private val navigationConfigHelper: NavigationConfigurationHelper,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val contextState: AppNavigationContextState,
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val eventHandler: NavigationEventHandler,
    private val fallbackAction: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        val tabsNavigationConfigs = navigationConfigHelper.tabNavigationContextConfigs
        val tabsContextState = contextState.tabsContextState
        // Built once per invoke and shared by every composition of the tabs destination, with
        // fallbackAction passed as its onBackStackEmpty handler.
        val tabsNavigationBuilder = TabsNavigationBuilder(
            configHelper = navigationConfigHelper,
            appContextState = contextState,
            contextSwitcher = contextSwitcher,
            eventHandler = eventHandler,
            onBackStackEmpty = fallbackAction,
        )
        graphBuilder.apply {
            composable(
                route = "tabs",
            ) {
                // The scaffold holds the bottom bar and the tabs host, whose graph the builder adds.
                NavHostScaffold(
                    contextState = tabsContextState,
                    badgeChannel = badgeChannel,
                    items = ArrayList(tabsNavigationConfigs),
                    contextSwitcher = contextSwitcher,
                    tabsBuilder = tabsNavigationBuilder,
                )(this, it)
            }
            // Root graphs
            val root = navigationConfigHelper.contextProvider.rootContexts.map {
                // getValue throws if a root context has no config, so every entry of rootContexts
                // must have one in contextConfigs.
                navigationConfigHelper.contextConfigs.getValue(it)
            }
            root.forEach { config ->
                val state: NavigationContextState? = contextState.contextStates[config.navigationContext]
                // Contexts without a state get no destination
                if (state != null) {
                    // Each root destination is registered under the root route, and each gets its
                    // own pop handler and graph registrar, both built from the config and its
                    // state.
                    navigationContextComposable(
                        this,
                        "root",
                        config,
                        contextSwitcher,
                        state,
                        eventHandler,
                        BackStackPopHandler(config, state, contextState, contextSwitcher, fallbackAction),
                        NavigationGraphRegistrar(config, state),
                    )
                }
            }
        }
    }
}
