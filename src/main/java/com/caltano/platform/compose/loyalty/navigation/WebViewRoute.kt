/*
 * Composes a web page destination from navigation arguments. It reads the url and title strings
 * from the back stack entry and resolves AndroidWebViewViewModel from Koin against the nearest
 * ViewModelStoreOwner. It then builds WebViewArguments that always request the X_SWIFTLY_TOKEN
 * header. SwiftlyScreen hosts WebViewContent, which receives the view model's view state as a
 * Compose State.
 */
package com.caltano.platform.compose.loyalty.navigation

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
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

@Composable
internal fun AnimatedContentScope.WebViewComposeRoute(
    router: BaseNavigationRouter,
    backStackEntry: NavBackStackEntry
) {
    // Both reads yield null when the entry has no arguments bundle or the key is absent; orEmpty
    // below turns that null into an empty string.
    val arg = backStackEntry.arguments?.getString("url")
    val title = backStackEntry.arguments?.getString("title")

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = koinViewModel<AndroidWebViewViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras(viewModelStoreOwner),
        scope = currentKoinScope(),
    )

    val swiftlyTheme = viewModel.featureThemeProvider.collectAsState(viewModel.featureThemeDefault).value
    // Starts from the view model's current viewState and updates as viewStateFlow emits; the State
    // object itself is passed down, so the content reads the value.
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    val screenArgs = WebViewArguments(
        source = WebViewSource.Url(arg.orEmpty()),
        headerTypes = listOf(WebViewHeaderType.X_SWIFTLY_TOKEN),
        title = title.orEmpty(),
    )
    SwiftlyScreen(
        screenArgs = screenArgs,
        viewModel = viewModel,
        router = router,
        shouldEndPaddingWithTrailingTitleSpace = true,
    ) {
        WebViewContent(
            viewState = viewState,
        )
    }
}
