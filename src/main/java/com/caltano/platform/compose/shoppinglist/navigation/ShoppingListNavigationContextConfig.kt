package com.caltano.platform.compose.shoppinglist.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.compose.shoppinglist.screen.ActiveShoppingListScreen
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

enum class ShoppingListDestination(override val route: String) : NavigationDestination { ActiveList("list/activeList") }

/** The List tab: the shopper's active list. */
class ShoppingListNavigationContextConfig : TabNavigationContextConfig {
    override val tabConfig: TabConfig = AndroidSwiftlySdk.navigationConfiguration!!.tabs.first { it.id == "list" }
        .let { TabConfig(TabContext(it.id), it.title, it.icon) }
    override val route = "list"
    override val defaultStartEvent: ExternalEvent = ShoppingListStartEvent

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        ShoppingListDestination.ActiveList.takeIf { externalEvent == ShoppingListStartEvent }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.navigation(startDestination = ShoppingListDestination.ActiveList.route, route = route) {
            composable(ShoppingListDestination.ActiveList.route) {
                val viewModel = koinViewModel<AndroidActiveShoppingListViewModel>()
                SwiftlyScreen(viewModel, ActiveShoppingListArguments(), router) {
                    ActiveShoppingListScreen(viewModel.viewModel, it)
                }
            }
        }
    }
}
