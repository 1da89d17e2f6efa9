/*
 * Builds the List tab: its tab entry, a nested navigation graph of three destinations, and the
 * router that moves between them. Entry to the tab goes through ShoppingListStartEvent to the
 * active list. From there, external events passed to ShoppingListNavigationRouter push the search
 * or completed-lists screen. Adding a product pops back to the previous entry. Each destination
 * takes its view model from Koin and hands it, with its arguments and the router, to a shared
 * screen wrapper that supplies the view state.
 */
package com.caltano.platform.compose.shoppinglist.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.compose.shoppinglist.screen.ActiveShoppingListScreen
import com.caltano.platform.compose.shoppinglist.screen.completedShoppingListsContent
import com.caltano.platform.compose.shoppinglist.screen.shoppingListSearchContent
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.AndroidCompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListExternalEvent
import com.caltano.platform.ui.shoppinglist.search.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchExternalEvent
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenArguments
import com.caltano.platform.framework.compose.navigation.TabConfig
import com.caltano.platform.framework.compose.navigation.TabContext
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.AndroidActiveShoppingListViewModel
import org.koin.androidx.compose.koinViewModel

/** Opens the shopper's active list. */
object ShoppingListStartEvent : ExternalEvent

/**
 * Routes of the three destinations; ActiveList is also the start destination of the nested graph.
 */
enum class ShoppingListDestination(override val route: String) : NavigationDestination { ActiveList("list/activeList"), Search("list/search"), Completed("list/completed") }

/** The List tab: the shopper's active list. */
class ShoppingListNavigationContextConfig : TabNavigationContextConfig {
    /**
     * Evaluated when the config is built: it throws if the navigation configuration is null or has
     * no tab with the id "list".
     */
    override val tabConfig: TabConfig = AndroidSwiftlySdk.navigationConfiguration!!.tabs.first { it.id == "list" }
        .let { TabConfig(TabContext(it.id), it.title, it.icon) }
    override val route = "list"
    override val defaultStartEvent: ExternalEvent = ShoppingListStartEvent

    /**
     * Only the start event maps to a destination; every other event returns null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        ShoppingListDestination.ActiveList.takeIf { externalEvent == ShoppingListStartEvent }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.navigation(startDestination = ShoppingListDestination.ActiveList.route, route = route) {
            composable(ShoppingListDestination.ActiveList.route) {
                // koinViewModel resolves against the current back stack entry, so each destination
                // keeps its view model while its entry stays on the back stack.
                val viewModel = koinViewModel<AndroidActiveShoppingListViewModel>()
                SwiftlyScreen(viewModel, ActiveShoppingListArguments(), router) {
                    // The screen gets the inner view model for sending intents and the view state
                    // the wrapper passes as it.
                    ActiveShoppingListScreen(viewModel.viewModel, it)
                }
            }
            composable(ShoppingListDestination.Search.route) {
                val viewModel = koinViewModel<AndroidShoppingListSearchScreenViewModel>()
                // Search renders as list content with the shared top bar lambda holding the search
                // field above the results.
                SwiftlyListScreen(viewModel, ShoppingListSearchScreenArguments, router, topBar = ShoppingListSearchTopBar.Instance) { viewState ->
                    shoppingListSearchContent(viewState)
                }
            }
            composable(ShoppingListDestination.Completed.route) {
                val viewModel = koinViewModel<AndroidCompletedShoppingListViewModel>()
                // Completed lists take no top bar and fill the list only from the view state.
                SwiftlyListScreen(viewModel, CompletedShoppingListArguments, router) { viewState -> completedShoppingListsContent(viewState) }
            }
        }
    }

    /**
     * The router created here is the one that handles the events named below for this tab.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher): BaseNavigationRouter = ShoppingListNavigationRouter(contextSwitcher)
}

/** Opens the search to add from the list, and returns to the list once a product is added. */
class ShoppingListNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher) {
    /**
     * Maps events to moves on navController: both press events push their destination, and both
     * add events pop one entry. Anything else goes to the base router.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ActiveShoppingListExternalEvent.DidPressSearch -> navController.navigate(ShoppingListDestination.Search.route)
            ActiveShoppingListExternalEvent.DidPressCompletedLists -> navController.navigate(ShoppingListDestination.Completed.route)
            // One pop returns to whatever entry lies below; opened from the active list, that is
            // the list.
            ShoppingListSearchExternalEvent.DidAddProduct, ProductComponentExternalEvent.DidAddToList -> navController.popBackStack()
            else -> super.processExternalEvent(externalEvent)
        }
    }
}
