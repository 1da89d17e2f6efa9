package app.webview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

/**
 * Screen content that shows the web view of the current component state.
 */
internal fun webViewScreenContent(
    componentViewState: State<WebViewComponentViewState>,
): @Composable ColumnScope.(WebViewViewState) -> Unit = {
    SwiftlyWebView(componentViewState.value.webViewState)
}
