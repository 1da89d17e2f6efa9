/*
 * Shows a full-screen web page for a home destination. The url and title query arguments are read
 * from the back stack entry and passed through decode, and the view model comes from Koin.
 * SwiftlyScreen then receives a URL web view source, the title and the router. The screen body
 * draws HomeFullScreenComposableContent from state collected off the view model's common flow.
 */
package com.caltano.platform.compose.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

internal class HomeFullScreenComposable(
    private val navigationRouter: BaseNavigationRouter
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val bundle = backStackEntry.arguments
        val url = bundle?.getString("url").decode()
        val title = backStackEntry.arguments?.getString("title").decode()
        val vm = koinViewModel<AndroidWebViewViewModel>()
        // Starts from the current viewState and updates on each flow emission; the body reads this
        // value rather than the viewState its lambda receives.
        val state = vm.commonViewModel.viewStateFlow.collectAsState(vm.commonViewModel.viewState)

        SwiftlyScreen(
            viewModel = vm,
            arguments = WebViewArguments(
                source = WebViewSource.Url(url = url),
                title = title,
            ),
            navigationRouter = navigationRouter
        ) { arguments, viewState ->
            HomeFullScreenComposableContent(viewState = state.value)
        }
    }
}
