package com.caltano.platform.compose.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.compose.navigation.TabConfig
import com.caltano.platform.framework.compose.navigation.TabContext
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent

/** The home tab's screens. */
enum class HomeDestination(override val route: String) : NavigationDestination {
    Home("home"),
}

/** The home tab (the brand's first tab): the home page, where HomeNavigationStartEvent leads. */
class HomeNavigationContextConfig : TabNavigationContextConfig {
    private val tab = checkNotNull(AndroidSwiftlySdk.navigationConfiguration) { "No navigation configuration" }.tabs.first()
    override val navigationContext = TabContext(tab.id)
    override val tabConfig = TabConfig(navigationContext, tab.title, tab.icon)
    override val route = HomeDestination.Home.route
    override val defaultStartEvent: ExternalEvent = HomeNavigationStartEvent.StartHome

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is HomeNavigationStartEvent) HomeDestination.Home else null

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.composable(HomeDestination.Home.route) { entry -> HomeNavigationComposable(router)(this, entry) }
    }
}
