/*
 * Presents the web view as its own navigation context. It defines the context marker, the single
 * Url destination inside the WebView graph, and the config that the context switcher asks about.
 * The config sends any web view start event to the Url destination, adds the web view graph with
 * the router it is given, and obtains its router from the factory it was built with.
 */
package com.caltano.platform.feature.webview.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/** The web view's navigation context. */
object WebViewContext : NavigationContext

/** The web view's screens. */
sealed class WebViewDestination(override val route: String) : NavigationDestination {
    object Url : WebViewDestination("WebView/Url")

    companion object {
        /** The route of the graph that holds them. */
        const val GRAPH = "WebView"
    }
}

/** The web view, shown in place of the tabs: a start event opens its page, through the router. */
class WebViewNavigationContextConfig(
    private val routerFactory: () -> BaseNavigationRouter,
) : NavigationContextConfig {
    override val navigationContext: NavigationContext = WebViewContext
    /**
     * This event is used when the context opens without one of its own. It has no title, an empty
     * address and no header.
     */
    override val defaultStartEvent: ExternalEvent = WebViewStartEvent.Url(null, "", null)

    /**
     * Every WebViewStartEvent, whatever its fields, goes to the one Url screen. Any other event
     * gives null, meaning it is not this context's.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is WebViewStartEvent) WebViewDestination.Url else null

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) =
        navigationGraphBuilder.addWebViewNavigation(router, null)

    /**
     * Each call runs the factory. With the Koin wiring, that returns the navigator singleton.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = routerFactory()
}
