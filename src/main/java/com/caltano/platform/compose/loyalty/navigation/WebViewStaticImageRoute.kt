/*
 * Composes a web view for a static image URL. Unlike the plain web view route, it takes the header
 * to send from the back stack entry, and it percent-decodes the title before passing it on. The
 * view model is resolved from Koin against the nearest ViewModelStoreOwner. SwiftlyScreen then
 * hosts WebViewStaticImageContent with the view model's view state.
 */
package com.caltano.platform.compose.loyalty.navigation

import android.net.Uri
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
internal fun AnimatedContentScope.WebViewStaticImageComposeRoute(
    router: BaseNavigationRouter,
    backStackEntry: NavBackStackEntry
) {
    val staticImageUrl = backStackEntry.arguments?.getString("ARG_STATIC_IMAGE_URL")
    val title = backStackEntry.arguments?.getString("ARG_STATIC_IMAGE_TITLE")
    // A missing header argument becomes an empty string before fromHeader maps it to a
    // WebViewHeaderType or to null.
    val tokenHeader = backStackEntry.arguments?.getString("ARG_TOKEN_HEADER").orEmpty()
    val headerType = WebViewHeaderType.fromHeader(tokenHeader)

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = koinViewModel<AndroidWebViewViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras(viewModelStoreOwner),
        scope = currentKoinScope(),
    )

    val swiftlyTheme = viewModel.featureThemeProvider.collectAsState(viewModel.featureThemeDefault).value
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    val screenArgs = WebViewArguments(
        source = WebViewSource.Url(staticImageUrl.orEmpty()),
        headerTypes = headerType?.run { listOf(headerType) } ?: emptyList(),
        title = Uri.decode(title.orEmpty()),
    )
    SwiftlyScreen(
        screenArgs = screenArgs,
        viewModel = viewModel,
        router = router,
        shouldEndPaddingWithTrailingTitleSpace = true,
    ) {
        WebViewStaticImageContent(
            viewState = viewState,
        )
    }
}
