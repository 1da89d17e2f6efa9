/*
 * Collects the tab and root navigation configs and builds the per-context states the hosts use.
 * contextConfigs indexes every config by its context. createAppNavigationContextState gives each
 * context a route in its host and a start route. It also picks where the root host and the tabs
 * host start, from the first root context and the first tab.
 */
package com.caltano.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

/** The contexts shown outside the tabs, first one first. */
class NavigationContextProvider(val rootContexts: List<NavigationContext>)

/** Every feature's navigation configs, as the navigation host needs them. */
class NavigationConfigurationHelper(
    val tabNavigationContextConfigs: List<TabNavigationContextConfig>,
    rootNavigationContextConfigs: List<NavigationContextConfig>,
) {
    /**
     * The root contexts keep the order of their configs, and the first one is where the app
     * starts.
     */
    val contextProvider = NavigationContextProvider(rootNavigationContextConfigs.map { it.navigationContext })

    /**
     * associateBy keeps the last config for each context, so a root config replaces a tab config
     * with an equal context.
     */
    val contextConfigs: Map<NavigationContext, NavigationContextConfig> =
        (tabNavigationContextConfigs + rootNavigationContextConfigs).associateBy { it.navigationContext }

    /** Each context's state: tab contexts under "tabs/", root contexts under "root/". */
    fun createAppNavigationContextState(): AppNavigationContextState {
        val tabs = tabNavigationContextConfigs.associate {
            // A tab whose start route is "rewards" gets the route "tabs/rewards" and starts its
            // own host at "rewards".
            it.navigationContext to NavigationContextState(createTabRoute(it.startDestination.route), it.startRoute())
        }
        // A root context other than the first learns its start when it is switched to: the start
        // event decides it.
        val roots = contextProvider.rootContexts.associateWith {
            val config = contextConfigs.getValue(it)
            // The first root context, for example FlyersContext, gets "root/FlyersContext" and
            // starts at "flyers". getValue cannot miss, because rootContexts is built from these
            // same configs.
            NavigationContextState("root/${it::class.simpleName}", if (it == contextProvider.rootContexts.first()) config.startRoute() else "")
        }
        // associate keeps insertion order, so the first tab and the first root context lead. With
        // no tabs the tabs host starts at "tabs/none".
        val tabsStart = tabs.values.firstOrNull()?.route ?: "tabs/none"
        val rootStart = roots.values.firstOrNull()?.route ?: "tabs"
        return AppNavigationContextState(
            rootState = NavigationContextState("root", rootStart),
            tabsContextState = NavigationContextState("tabs", tabsStart),
            contextStates = tabs + roots,
        )
    }
}
