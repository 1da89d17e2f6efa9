/*
 * Registers the cart as its own navigation context with a single screen. CartStartEvent is both
 * the default start event and the only event that maps to the cart destination. addNavigation
 * nests that destination in a graph routed "cart" whose start is "cart/cart", and
 * CartNavigationRoute draws it with the router passed in.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.feature.cart.presentation.cart.CartStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

object CartNavigationContext : NavigationContext

enum class CartDestination(override val route: String) : NavigationDestination { Cart("cart/cart") }

/** The cart, shown over the tabs. */
class CartNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext = CartNavigationContext
    override val defaultStartEvent: ExternalEvent = CartStartEvent

    /**
     * Returns the cart destination only for CartStartEvent itself and null for every other event.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        CartDestination.Cart.takeIf { externalEvent == CartStartEvent }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // The start destination must equal the route of the one composable below, or the nested
        // graph has no screen to start on.
        navigationGraphBuilder.navigation(startDestination = CartDestination.Cart.route, route = "cart") {
            composable(CartDestination.Cart.route) { CartNavigationRoute(router)(this, it) }
        }
    }
}
