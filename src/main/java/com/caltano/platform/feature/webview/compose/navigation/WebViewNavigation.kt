package com.caltano.platform.feature.webview.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.webview.WebViewScreenContent
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

internal fun NavGraphBuilder.addWebViewNavigation(
    navigationRouter: BaseNavigationRouter,
    interventionEvent: ExternalEvent?,
) {
    // Each name is appended to "WebView/Url" as a query parameter. It must match a navArgument
    // below in name and type, or the value will not be parsed.
    val start = interventionEvent as? WebViewStartEvent.Url
    val urlRoute = WebViewDestination.Url.routeWithQueryString(
        "WebView/Url",
        "url",
        "title",
        "web_view_header",
        "refresh_authentication_token",
        "telemetryActionAttempt",
    )
    // This is a nested graph named "WebView" that starts at the URL screen (its whole route, query
    // included, names it). Navigating to "WebView" therefore opens the URL screen.
    destination(
        NavGraphBuilder(
            provider,
            route = "WebView",
            startDestination = urlRoute,
        ).apply {
            composable(
                route = urlRoute,
                // Each argument defaults to the intervention event's value, so the screen opens
                // without them too.
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType; nullable = true; defaultValue = start?.url },
                    navArgument("title") { type = NavType.StringType; defaultValue = start?.title.orEmpty() },
                    navArgument("web_view_header") {
                        type = NavType.StringType; nullable = true; defaultValue = start?.headerType?.header
                    },
                    navArgument("refresh_authentication_token") { type = NavType.BoolType; defaultValue = false },
                    navArgument("telemetryActionAttempt") { type = NavType.StringType; nullable = true },
                ),
            ) {
                WebViewScreenContent(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }
    )
}
