/*
 * Syncs a WebView with a component view state on each invoke, keeping two mutable states across
 * calls: the last seen load flag and the id of the last evaluated script.
 */
package app.webview2

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

class WebViewUpdater(
    private val reloadFlag: MutableState<Boolean>,
    private val viewState: SwiftlyWebViewComponentViewState,
    private val scriptState: MutableState<String>
) : Function1<WebView, Unit> {

    override fun invoke(webView: WebView) {
        // Loads only when shouldLoad turns from false to true: stored false with shouldLoad true
        // sets the flag and loads, a repeat true does nothing, and false just resets the flag.
        if (reloadFlag.value != viewState.shouldLoad) {
            reloadFlag.value = viewState.shouldLoad
            if (reloadFlag.value) {
                when (val source = viewState.source) {
                    is SwiftlyWebViewComponentSource.Url -> webView.loadUrl(
                        source.url,
                        viewState.headers
                    )
                    is SwiftlyWebViewComponentSource.RawHtml -> webView.loadDataWithBaseURL(
                        null, source.html, "text/html", "UTF-8", null
                    )
                }
            }
        }
        // Each script is evaluated only once per id
        viewState.script?.let { jsData ->
            if (jsData.id != scriptState.value) {
                webView.evaluateJavascript(jsData.script, jsData.onResult)
                // Only the latest id is kept, so ids A, B, A run A twice; the id is stored once
                // evaluation is queued, before onResult fires.
                scriptState.value = jsData.id
                jsData.onEvaluated(jsData.id)
            }
        }
    }
}
