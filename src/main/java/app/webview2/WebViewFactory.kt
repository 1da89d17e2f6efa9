/*
 * Creates a full-size WebView for a web component and starts loading its source from the view
 * state. Everything is configured before the load begins: cookies, JavaScript and DOM storage, a
 * bridge per message pipe name, a full-screen chrome client, and a view client given the config,
 * listener and a script injector bound to this view.
 */
package app.webview2

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import app.ads3.WebViewScriptInjector
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.FullScreenWebChromeClient
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewClient
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.WebAppInterface
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * Creation of android webview base on given [state]
 */
class WebViewFactory(
    private val state: SwiftlyWebViewComponentViewState
) : Function1<Context, WebView> {

    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Third-party cookies are accepted for this view only, through the shared
            // CookieManager.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this@apply, true)
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // A null handler adds no bridge; otherwise each name exposes its own WebAppInterface
            // over the same pipe.
            state.messageHandler?.let { messagePipe ->
                (messagePipe.names as List<String>).forEach { messagePipeName ->
                    addJavascriptInterface(WebAppInterface(messagePipe), messagePipeName)
                }
            }

            // Requires an Activity context; any other Context makes this cast throw.
            webChromeClient = FullScreenWebChromeClient(context as Activity)

            webViewClient = SwiftlyWebComponentViewClient(
                state.clientConfig,
                state.clientListener,
                WebViewScriptInjector(1, state, this)
            )

            // Headers are sent only for URL sources; raw HTML loads as UTF-8 text/html with no
            // base or history URL.
            when (val source = state.source) {
                is SwiftlyWebViewComponentSource.Url -> loadUrl(
                    source.url,
                    state.headers
                )
                is SwiftlyWebViewComponentSource.RawHtml -> loadDataWithBaseURL(
                    null, source.html, "text/html", "UTF-8", null
                )
            }
        }
    }
}
