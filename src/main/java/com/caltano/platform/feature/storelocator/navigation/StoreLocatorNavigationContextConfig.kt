/*
 * Plugs the store locator into the app's navigation contexts. Any StoreLocatorStart event resolves
 * to one graph destination. The graph is built by addStoreLocatorNavigation with the context's
 * router, and that router comes from the injected factory. When no event is given, the context
 * starts with a share-your-location event.
 */
package com.caltano.platform.feature.storelocator.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.storelocator.ui.navigation.StoreLocatorStart
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/** The store locator's navigation context. */
object StoreLocatorContext : NavigationContext

/**
 * The store locator, shown in place of the tabs: its graph starts at sharing the location, and its
 * router opens the screen each StoreLocatorStart event names.
 */
class StoreLocatorNavigationContextConfig(
    private val routerFactory: () -> BaseNavigationRouter,
) : NavigationContextConfig {
    override val navigationContext: NavigationContext = StoreLocatorContext
    /**
     * Uses the deprecated event with both flags true, as the context's entry when no other start
     * event arrives.
     */
    override val defaultStartEvent: ExternalEvent = StoreLocatorStart.StartShareYourLocation()

    /**
     * Every StoreLocatorStart subtype maps to the same destination, whatever screen it names; any
     * other event gets null, so this context does not claim it.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is StoreLocatorStart) StoreLocatorGraph else null

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) =
        navigationGraphBuilder.addStoreLocatorNavigation(router)

    /**
     * Each call asks routerFactory for the router.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = routerFactory()

    /** The graph every start event enters; the router then opens the screen the event names. */
    private object StoreLocatorGraph : NavigationDestination {
        // The route of the graph's share-your-location screen, entered for every start event.
        override val route = "storeLocator/shareYourLocation"
    }
}
