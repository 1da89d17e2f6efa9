package com.caltano.platform.feature.webview.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.webview.WebViewScreenContent
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

internal fun NavGraphBuilder.addWebViewNavigation(
    navigationRouter: BaseNavigationRouter,
    interventionEvent: ExternalEvent?,
) {
    // This is a nested graph named "WebView" that starts at "WebView/Url". Navigating to "WebView"
    // therefore opens the URL screen.
    destination(
        NavGraphBuilder(
            provider,
            route = "WebView",
            startDestination = "WebView/Url",
        ).apply {
            // Each name is appended to "WebView/Url" as a query parameter. It must match a
            // navArgument below in name and type, or the value will not be parsed.
            composable(
                route = WebViewDestination.Url.routeWithQueryString(
                    "WebView/Url",
                    "url",
                    "title",
                    "web_view_header",
                    "refresh_authentication_token",
                    "telemetryActionAttempt",
                ),
                arguments = listOf(
                    navArgument("url") { type = NavType.StringType },
                    navArgument("title") { type = NavType.StringType },
                    navArgument("web_view_header") { type = NavType.StringType },
                    navArgument("refresh_authentication_token") { type = NavType.BoolType },
                    navArgument("telemetryActionAttempt") { type = NavType.IntType },
                ),
            ) {
                WebViewScreenContent(
                    navigationRouter = navigationRouter
                )
            }
        }
    )
}
