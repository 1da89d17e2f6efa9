/*
 * Loads the web view's URL when run, holding the view only through a weak reference.
 */
package app.functions3

import android.webkit.WebView
import com.urbanairship.android.layout.info.WebViewInfo
import com.urbanairship.android.layout.view.`WebViewView$loadWebView$client$1$1`
import java.lang.ref.WeakReference

class WebViewLoadRunnable(
    val webViewRef: WeakReference<WebView>,
    val client: `WebViewView$loadWebView$client$1$1`
) : Runnable {

    override fun run() {
        val webView = webViewRef.get()
        // If the view has already been garbage collected, the run does nothing.
        if (webView != null) {
            webView.loadUrl((client.d.a as WebViewInfo).b)
        }
    }
}
