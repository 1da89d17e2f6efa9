package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import viewmodel.ViewModelResolver

internal class WebViewScreenLambda(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        // Either argument may be absent from the back stack entry. decode runs on the nullable
        // result, and null is replaced further down when the arguments are built.
        val url = navBackStackEntry.arguments?.getString("url").decode()
        val title = navBackStackEntry.arguments?.getString("title").decode()
        // Resolves the view model through Koin from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-1614864554)
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        val scope = currentKoinScope()
        val viewModel = ViewModelResolver.resolve(
            viewModelStoreOwner,
            AndroidWebViewViewModel::class,
            extras,
            scope,
            composer,
        ) as AndroidWebViewViewModel
        // The State object itself is passed down, not its value. The flow's current viewState is
        // the initial value, so no default state is shown first.
        val viewState = viewModel.model.viewStateFlow.collectAsState(viewModel.model.viewState)
        // A missing web_view_header argument becomes an empty string. Any header type that
        // resolves to null is dropped by listOfNotNull, leaving an empty header list.
        val header = WebViewHeaderType.fromHeader(navBackStackEntry.arguments?.getString("web_view_header") ?: "")
        // Arguments are rebuilt from the route on each composition, not taken from a fixed object
        // as on the other screens.
        val arguments = WebViewArguments(
            headerTypes = listOfNotNull(header),
            title = title ?: "",
            source = WebViewSource.Url(url ?: ""),
        )

        SwiftlyScreen(
            viewModel = viewModel,
            screenArguments = arguments,
            router = router,
            content = composableLambda(
                composer,
                -251065623,
                true,
                WebViewContentLambda(viewState = viewState),
            ),
        )
    }
}
