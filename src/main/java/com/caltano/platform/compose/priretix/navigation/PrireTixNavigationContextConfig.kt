package com.caltano.platform.compose.priretix.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.compose.priretix.screen.DeliverySavedAddressesScreen
import com.caltano.platform.compose.priretix.screen.PrireTixScreen
import com.caltano.platform.feature.priretix.presentation.AndroidPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixArguments
import com.caltano.platform.feature.priretix.presentation.PrireTixDestination
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesArguments
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import org.koin.androidx.compose.koinViewModel

object PrireTixNavigationContext : NavigationContext

/**
 * The ways-to-shop selector, shown over the app: the ways to shop and the saved delivery
 * addresses. The flow's store search, address input, map and store details screens
 * ([addPrireTixNavigation]) are not in the build yet.
 */
class PrireTixNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext = PrireTixNavigationContext
    override val defaultStartEvent: ExternalEvent = PrireTixStartEvent.StartPrireTix(FulfillmentMethod.INSTORE)
    private var fulfillmentMethod: FulfillmentMethod? = null

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        (externalEvent as? PrireTixStartEvent.StartPrireTix)?.let {
            if (it !== defaultStartEvent) fulfillmentMethod = it.fulfillmentMethod
            PrireTixDestination.PrireTix
        }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.navigation(startDestination = PrireTixDestination.PrireTix.route, route = "prireTix") {
            composable(PrireTixDestination.PrireTix.route) {
                val viewModel = koinViewModel<AndroidPrireTixViewModel>()
                SwiftlyScreen(viewModel, PrireTixArguments(fulfillmentMethod), router) { PrireTixScreen(it, viewModel.viewModel::onIntent) }
            }
            composable(PrireTixDestination.DeliverySavedAddresses.route) {
                val viewModel = koinViewModel<AndroidDeliverySavedAddressesViewModel>()
                SwiftlyScreen(viewModel, DeliverySavedAddressesArguments, router) { DeliverySavedAddressesScreen(it) }
            }
        }
    }

    /** Back from a screen of the flow returns to the one before it. */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = object : BaseNavigationRouter(contextSwitcher) {
        override fun processExternalEvent(externalEvent: ExternalEvent) {
            if (externalEvent is CommonExternalEvent.DidPressBack) navController.popBackStack() else super.processExternalEvent(externalEvent)
        }
    }
}
