/*
 * Registers a nested navigation graph under the route "bannerlist" with two destinations: a banner
 * list, which is the start destination, and a web view. Each destination reads its arguments from
 * the back stack entry and obtains its view model from Koin. It then passes these, along with the
 * shared router, to a screen host. The featureId given to the builder becomes the list's default
 * argument, so opening the start destination without query values still resolves both ids.
 */
package com.caltano.platform.compose.bannerlist.navigation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel
import com.caltano.platform.feature.bannerlist.presentation.BannerListArguments
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.addBannerListNavigation(navigationRouter: BaseNavigationRouter, featureId: String) = navigation(
        startDestination = "bannerlist/list",
        route = "bannerlist",
    ) {
        // The route is built from the destination, a base path and the names of its query
        // parameters, and both parameters are given defaults below.
        composable(
            route = routeWithQueryString(
                BannerListDestinations.List,
                "bannerlist/list",
                "screenId", "featureId",
            ),
            arguments = listOf(navArgument("screenId") {
                type = NavType.StringType
                // When no screenId is supplied, the list loads with "Order".
                defaultValue = "Order"
            }, navArgument("featureId") {
                type = NavType.StringType
                // This captures the builder's featureId parameter when the graph is built, not
                // when the destination is navigated to.
                defaultValue = featureId
            }),
        ) {
            // This shadows the outer featureId and reads the resolved argument, which falls back
            // to the default declared above.
            val featureId: String? = it.arguments?.getString("featureId")
            val screenId: String? = it.arguments?.getString("screenId")
            val viewModel: AndroidBannerListViewModel = koinViewModel()
            // requireNotNull throws IllegalArgumentException only if a value resolves to null, for
            // example when the entry has no arguments bundle. The list's view state is produced by
            // ForgotPasswordListFunction.
            SwiftlyListScreen(
                viewModel = viewModel,
                args = BannerListArguments(
                    featureId = requireNotNull(featureId),
                    screenId = requireNotNull(screenId),
                ),
                router = navigationRouter,
                viewStateMapper = ::ForgotPasswordListFunction
            )
        }
        // Unlike the list, url and title have no defaults, so this destination depends on the
        // caller supplying both.
        composable(
            route = routeWithQueryString(
                BannerListDestinations.WebView,
                "bannerlist/webview",
                "url",
                "title"
            ),
            arguments = listOf(
                navArgument("url") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType }
            )
        ) {
            // Both values pass through decode before they are used as the page address and the
            // title.
            val url = it.arguments?.getString("url").decode()
            val title = it.arguments?.getString("title").decode()
            val viewModel: AndroidWebViewViewModel = koinViewModel()
            // The initial value is the model's current viewState, so the first composition has a
            // state before the flow emits. Each later emission recomposes the screen lambda.
            val viewState by viewModel.model.viewStateFlow.collectAsState(viewModel.model.viewState)

            // The page is loaded from the url and requests the X_SWIFTLY_TOKEN header.
            SwiftlyScreen(
                viewModel = viewModel,
                args = WebViewArguments(
                    source = WebViewSource.Url(url),
                    includeHeaders = listOf(WebViewHeaderType.X_SWIFTLY_TOKEN),
                    title = title
                ),
                router = navigationRouter,
                screen = {
                    webViewContent(viewState)
                }
            )
        }
    }
