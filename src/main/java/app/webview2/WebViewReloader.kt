/*
 * Reloads a WebView from a fixed view state when a shared flag asks for it, acting as a one-shot
 * trigger checked on each invoke.
 */
package app.webview2

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState

/**
 * Allows to reload android webview based on given [viewState] if [reloadRequested]
 */
class WebViewReloader(
    private val reloadRequested: MutableState<Boolean>,
    private val viewState: SwiftlyWebViewViewState
) : Function1<WebView, Unit> {

    override fun invoke(webView: WebView) {
        if (reloadRequested.value) {
            // Cleared before loading, so one request causes exactly one load; later invokes see
            // false and do nothing until the flag is set true again.
            reloadRequested.value = false
            when (val source = viewState.source) {
                is SwiftlyWebViewSource.Url -> webView.loadUrl(
                    source.url,
                    viewState.headers
                )
                is SwiftlyWebViewSource.RawHtml -> webView.loadDataWithBaseURL(
                    null, source.html, "text/html", "UTF-8", null
                )
            }
        }
    }
}
