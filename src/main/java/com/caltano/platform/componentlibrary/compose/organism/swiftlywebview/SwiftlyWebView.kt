/*
 * Hosts an Android WebView inside Compose and wires its callbacks to the view state.
 * SwiftlyWebView creates the view once through WebViewFactory and keeps it in a remembered
 * one-slot array so the back handler can reach it. It also hands remembered reload and script
 * state to WebViewUpdater as the update step. SwiftlyWebComponentViewClient forwards page events
 * and main-frame errors to the listener and decides which links leave the page. WebAppInterface
 * lets page script post strings to the message handler, and FullScreenWebChromeClient puts a
 * page's full-screen view over the activity.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview2.WebViewFactory
import app.webview2.WebViewUpdater
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * A web view on the state's page. Back goes back in the page's history while it can; at the first
 * page the listener hears of it.
 */
@Composable
fun SwiftlyWebView(state: SwiftlyWebViewComponentViewState, modifier: Modifier = Modifier.fillMaxSize()) {
    val reloadFlag = remember { mutableStateOf(state.shouldLoad) }
    val scriptState = remember { mutableStateOf("") }
    // The factory fills the array, and the array survives recomposition, so back presses reach the
    // same WebView that AndroidView created.
    val webView = remember { arrayOfNulls<WebView>(1) }
    // Back is intercepted only while shouldHandleBackPress is set. With no view yet, or no
    // history, the press goes to the listener if there is one.
    BackHandler(enabled = state.shouldHandleBackPress) {
        val view = webView[0]
        if (view != null && view.canGoBack()) view.goBack() else state.clientListener?.onBackPressed()
    }
    AndroidView(
        factory = { context -> WebViewFactory(state)(context).also { webView[0] = it } },
        modifier = modifier,
        update = WebViewUpdater(reloadFlag, state, scriptState),
    )
}

/** Hands the page's progress and errors to the listener; runs [injector] on each finished page. */
class SwiftlyWebComponentViewClient(
    private val config: SwiftlyWebViewComponentViewState.ClientConfig,
    private val listener: SwiftlyWebViewComponentViewState.ClientListener?,
    private val injector: () -> Any?,
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        listener?.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The injector runs before the listener hears that the page finished, and its result is
        // ignored.
        injector()
        listener?.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures are reported, so errors for images, scripts and other
        // subresources are dropped.
        if (request.isForMainFrame) {
            listener?.onError(SwiftlyWebViewComponentError(request.url.toString(), error.description.toString()))
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (request.isForMainFrame) {
            listener?.onError(SwiftlyWebViewComponentError(request.url.toString(), "HTTP ${errorResponse.statusCode}"))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val pageHost = config.url?.let { Uri.parse(it).host }
        // A link leaves only when openBrowserOnBaud is set and its host differs from the host of
        // config.url. Returning true stops the WebView from loading it. With no config url, or a
        // url without a host, every link stays in the WebView.
        val leaves = config.openBrowserOnBaud && pageHost != null && request.url.host != pageHost
        if (leaves) listener?.onExternalUrl(request.url.toString())
        return leaves
    }
}

/** The bridge object a page posts messages to, under each of the handler's names. */
class WebAppInterface(private val messageHandler: SwiftlyWebViewComponentViewState.MessageHandler) {
    @JavascriptInterface
    fun postMessage(message: String) = messageHandler.onMessage(message)
}

/** Shows a page's full-screen view (a video) over the activity, and takes it away again. */
class FullScreenWebChromeClient(private val activity: Activity) : WebChromeClient() {
    private var customView: View? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // -1 is MATCH_PARENT for both sides, so the view covers the whole decor view. It is kept
        // so onHideCustomView can remove that same view.
        customView = view
        (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onHideCustomView() {
        customView?.let { (activity.window.decorView as ViewGroup).removeView(it) }
        customView = null
    }
}
