/*
 * Routes within the web view context. openUrl validates an address and hands a start event to the
 * context switcher. processStartEvent opens the page as the context's only screen by clearing the
 * graph, while a start event that arrives from inside the context stacks a new page on top. Back
 * pops one page, or closes the context with WebViewClosed when no page lies below it. Links that
 * leave the page go to the base router's external URL handling. Routes carry the address, the
 * title and the header name as query parameters.
 */
package com.caltano.platform.feature.webview.presentation.navigation

import com.caltano.platform.feature.webview.compose.navigation.WebViewDestination
import com.caltano.platform.feature.webview.presentation.WebViewExternalEvent
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.url.UrlValidator

/** How the web view context ended. */
object WebViewClosed : NavigationRouterResult

/**
 * The web view context's router: a start event opens its page in place of the context's first
 * screen, a page opened from a page goes on top; back closes the page on show (the context with
 * its last one); links that leave the page open outside the app.
 */
class DefaultWebViewNavigator(
    val contextSwitcher: DefaultNavigationContextSwitcher,
    private val urlValidator: UrlValidator,
) : BaseNavigationRouter(contextSwitcher) {

    /** Opens a web address in the web view; false, and nothing opens, for one that is not valid. */
    fun openUrl(url: String, title: String? = null): Boolean {
        // An invalid address returns false before any event is sent.
        if (!urlValidator.isValid(url)) return false
        // Pages opened this way always request the Authorization header.
        contextSwitcher.handleExternalEvent(WebViewStartEvent.Url(title, url, WebViewHeaderType.AUTHORIZATION))
        return true
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        if (externalEvent is WebViewStartEvent.Url) {
            // Popping up to the graph inclusively removes everything in it first, so the new page
            // is the only entry.
            navController.navigate(route(externalEvent)) { popUpTo(WebViewDestination.GRAPH) { inclusive = true } }
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Back with no earlier entry closes the whole context with WebViewClosed, and otherwise
        // only the top page is popped. Events not listed here fall through to the base router.
        when (externalEvent) {
            is WebViewStartEvent.Url -> navController.navigate(route(externalEvent))
            is CommonExternalEvent.DidPressBack ->
                if (navController.previousBackStackEntry == null) popAll(WebViewClosed) else popLastScreen(WebViewClosed, true)
            is WebViewExternalEvent.DidOpenExternalUrl -> handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
            else -> super.processExternalEvent(externalEvent)
        }
    }

    /** The page's route: its address, title and header. */
    private fun route(event: WebViewStartEvent.Url): String = composePathWithQueryString(
        WebViewDestination.Url.route,
        listOf("url" to event.url, "title" to event.title, "web_view_header" to event.headerType?.header),
        encodeNulls = false,
    )
}
