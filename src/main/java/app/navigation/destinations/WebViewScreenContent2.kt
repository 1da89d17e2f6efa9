/*
 * Shows a SwiftlyWebView sized to fill the column, with its web view read from the MutableState
 * passed at construction. Reading webViewState.value inside composition subscribes this content,
 * so replacing the state's value redraws it with the new web view.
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

class WebViewScreenContent2(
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
