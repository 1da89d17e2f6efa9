/*
 * Draws a SwiftlyWebView filling the whole column area, taking its web view from the MutableState
 * held at construction. Because invoke reads webViewState.value during composition, assigning a
 * new value to that state recomposes this content with the new web view.
 */
package app.navigation.destinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

class WebViewScreenContent(
    val webViewState: MutableState<WebViewComponentViewState>,
) : @Composable (ColumnScope.(WebViewViewState) -> Unit) {
    @Composable
    override fun invoke(p1: ColumnScope, s: WebViewViewState) {
        SwiftlyWebView(
            state = webViewState.value.webView,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
