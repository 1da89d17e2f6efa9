/*
 * Ties the PrireTix flow into the app's navigation contexts. The config names its context, starts
 * with in-store fulfilment by default, maps only a StartPrireTix event to the PrireTix
 * destination, and adds the flow's graph with that default start event. Its router pops one screen
 * on back, and pops back to the PrireTix screen when that destination is reported while other
 * screens sit above it. Any other event goes to the base router.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent

object PrireTixNavigationContext : NavigationContext

/**
 * The ways-to-shop selector, shown over the app: the ways to shop and the saved delivery
 * addresses, pick up at a store found by search or on the map, delivery to a typed address
 * ([addPrireTixNavigation]).
 */
class PrireTixNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext = PrireTixNavigationContext
    /**
     * This event also reaches addPrireTixNavigation as the graph's start event.
     */
    override val defaultStartEvent: ExternalEvent = PrireTixStartEvent.StartPrireTix(FulfillmentMethod.INSTORE)

    /**
     * Any other event gives null, and the event's fulfilment method has no effect on which
     * destination is chosen.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        (externalEvent as? PrireTixStartEvent.StartPrireTix)?.let { PrireTixDestination.PrireTix }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) =
        navigationGraphBuilder.addPrireTixNavigation(router, defaultStartEvent)

    /** Back from a screen of the flow returns to the one before it; the ways to shop, once chosen, to that screen. */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = object : BaseNavigationRouter(contextSwitcher) {
        override fun processExternalEvent(externalEvent: ExternalEvent) {
            when {
                // Back pops exactly one entry, even from the first screen of the flow.
                externalEvent is CommonExternalEvent.DidPressBack -> navController.popBackStack()
                // Pops until the current route starts with the PrireTix route or nothing more can
                // pop; a null route also ends the loop. For example, with the stack PrireTix,
                // search, map, it pops map, then search, and stops on PrireTix. With nothing below
                // the current screen, the event goes to the base router instead.
                externalEvent === PrireTixDestination.PrireTix && navController.previousBackStackEntry != null ->
                    while (navController.currentDestination?.route?.startsWith(externalEvent.route) == false && navController.popBackStack()) Unit
                else -> super.processExternalEvent(externalEvent)
            }
        }
    }
}
