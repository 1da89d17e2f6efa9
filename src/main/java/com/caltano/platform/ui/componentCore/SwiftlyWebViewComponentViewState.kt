/*
 * Describes an embedded web view: its source (an address or raw HTML), the request headers, a load
 * flag, a script run once, the message bridges, how links are handled and a listener for page
 * events. An error carries the failing address and a description, and SwiftlyWebViewError is
 * another name for the same type.
 */
package com.caltano.platform.ui.componentCore

import android.webkit.ValueCallback

/** Where a web view's page comes from: an address, or HTML the app holds. */
sealed class SwiftlyWebViewComponentSource {
    /**
     * The page is loaded from this address.
     */
    data class Url(val url: String) : SwiftlyWebViewComponentSource()

    /**
     * The page is given as an HTML string and not as an address.
     */
    data class RawHtml(val html: String) : SwiftlyWebViewComponentSource()
}

/** A page that did not load: its address and why. */
data class SwiftlyWebViewComponentError(val url: String, val description: String)

/**
 * A web view: the page and the headers it is asked for with, whether it is to load, a script to
 * run once, the bridges the page may post messages to, how links leave the page, and who hears
 * of the page's progress.
 */
data class SwiftlyWebViewComponentViewState(
    val source: SwiftlyWebViewComponentSource,
    val headers: Map<String, String> = emptyMap(),
    val shouldLoad: Boolean = false,
    val script: Script? = null,
    @JvmField val messageHandler: MessageHandler? = null,
    val clientConfig: ClientConfig = ClientConfig(),
    val clientListener: ClientListener? = null,
    val shouldHandleBackPress: Boolean = true,
) {
    /** The bridges a page posts to as window.webkit.messageHandlers.<name>.postMessage(text). */
    class MessageHandler(@JvmField val names: List<String>, val onMessage: (message: String) -> Unit)

    /** A script run once per id; [onEvaluated] hears that it was sent. */
    data class Script(
        val id: String,
        val script: String,
        val onResult: ValueCallback<String>? = null,
        val onEvaluated: (String) -> Unit = {},
    )

    /** Links to another host open outside the app when [openBrowserOnBaud] is set. */
    data class ClientConfig(val openBrowserOnBaud: Boolean = false, val url: String? = null)

    /** What the page reports as it loads, and a back press with no page to go back to. */
    interface ClientListener {
        // Called with the page's address when it starts loading.
        fun onPageStarted(url: String)

        // Called with the page's address when it has finished loading.
        fun onPageFinished(url: String)

        // Receives the failing address and the reason.
        fun onError(error: SwiftlyWebViewComponentError)

        // Receives a link that leads off the page.
        fun onExternalUrl(url: String)

        // Called on a back press when the page has nothing to go back to.
        fun onBackPressed()
    }
}

/** A page that did not load, as a screen with a web view records it. */
typealias SwiftlyWebViewError = SwiftlyWebViewComponentError
