/*
 * Navigation destination that shows a URL full screen in a web view from the cart flow. It reads
 * url, title and telemetryActionAttempt from the back stack entry and gets an
 * AndroidWebViewViewModel through Koin from the current ViewModelStoreOwner. It collects the view
 * state of the view model's underlying MVI model. It then passes fixed web view arguments and that
 * state to SwiftlyScreen.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.mvi.BaseMviModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

internal class CartWebViewFullScreenRoute(
    private val router: BaseNavigationRouter
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val arguments = backStackEntry.arguments
        val url = arguments?.getString("url").decode()
        // Reading backStackEntry.arguments again gives the same Bundle as arguments above.
        val title = backStackEntry.arguments?.getString("title").decode()
        val telemetryActionAttempt = backStackEntry.arguments?.getString("telemetryActionAttempt").decode()

        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = defaultExtras(viewModelStoreOwner)
        val composeKoinScope = currentKoinScope()
        val viewModel =
            koinViewModel<AndroidWebViewViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                extras = defaultExtras,
                scope = composeKoinScope
            )

        // The cast throws ClassCastException if baseMviModel is not a BaseMviModel. Star
        // projections are enough because only the view state is read.
        val baseMviModel = viewModel.baseMviModel as BaseMviModel<*, *, *>
        // The State itself is kept rather than delegated, so CartWebViewContent reads the latest
        // value. The current viewState is used until the flow first emits.
        val viewState = baseMviModel.viewStateFlow.collectAsState(baseMviModel.viewState)
        // Every call asks for the AUTHORIZATION header and full-screen mode. Only the URL, title
        // and telemetry value change between navigations.
        SwiftlyScreen(
            viewModel,
            arguments = WebViewArguments(
                source = WebViewSource.Url(url = url),
                headerTypes = listOf(WebViewHeaderType.AUTHORIZATION),
                toolbarTitle = title,
                isFullScreen = true,
                telemetryActionAttempt = telemetryActionAttempt
            ),
            router = router,
            content = CartWebViewContent(viewState = viewState)
        )
    }
}
