/*
 * Declares the web view's data types. These cover where a page comes from, the credential headers
 * it can be requested with, and the arguments and start event that open the screen and the
 * component. They also cover the events those report and their model and view states. The screen's
 * arguments are turned into the component's arguments. The component's model state holds the
 * source, the header map and the loading flags, which its view state passes on to the web view.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/** Where a web view's page comes from. */
sealed class WebViewSource {
    /**
     * A page loaded from an address.
     */
    data class Url(val url: String) : WebViewSource()

    /**
     * Markup shown directly, with no address to load.
     */
    data class Html(val html: String) : WebViewSource()
}

/** A header a page is asked for with, carrying the signed-in shopper's credential. */
enum class WebViewHeaderType(val header: String) {
    /**
     * These header names are what fromHeader matches against and what the navigator puts in a
     * page's route.
     */
    AUTHORIZATION("Authorization"),
    X_SWIFTLY_TOKEN("X-Swiftly-Token");

    /** The header's value for the shopper's credential. */
    fun value(credential: String): String = if (this == AUTHORIZATION) "Bearer $credential" else credential

    /**
     * Worked case: fromHeader("authorization") returns AUTHORIZATION because case is ignored, and
     * an unknown name returns null.
     */
    companion object {
        /** The header type with this header name (any case), or null. */
        fun fromHeader(header: String): WebViewHeaderType? = entries.firstOrNull { it.header.equals(header, ignoreCase = true) }
    }
}

/** What the web view screen opens with. */
data class WebViewArguments(
    val source: WebViewSource,
    val headerTypes: List<WebViewHeaderType?>,
    val title: String,
    val refreshAuthenticationToken: Boolean = false,
    val telemetryActionAttempt: String? = null,
) : Arguments

/** Opens the web view context. */
sealed interface WebViewStartEvent : ExternalEvent {
    /** A page at [url], under [title], asked for with the header of [headerType]. */
    data class Url(val title: String?, val url: String, val headerType: WebViewHeaderType?) : WebViewStartEvent
}

/** What the web view reports to its router. */
sealed interface WebViewExternalEvent : ExternalEvent {
    /** A link leaves the page's host: it opens outside the app. */
    data class DidOpenExternalUrl(val url: String) : WebViewExternalEvent
}

/**
 * The screen's only intent, sent when its error dialog is dismissed.
 */
sealed interface WebViewIntent : Intent {
    object OnWebErrorDialogDismissClicked : WebViewIntent
}

/**
 * The screen's own state is only its title. The load state and the dialog live in the common
 * state.
 */
data class WebViewModelState(
    val title: String = "",
    override val commonState: CommonState = CommonState(),
) : StateCommon {
    /**
     * Lets the framework replace the common part of the state while keeping the title.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * Apart from the common parts, this view state has nothing of its own. The top bar lives in the
 * screen part.
 */
data class WebViewViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<WebViewViewState>

/** Turns a text a page posts to the bridge into an event, or null when it is not this parser's. */
fun interface WebMessageParser {
    /**
     * Several parsers can share one bridge. The component uses the first one that returns an
     * event.
     */
    fun parse(message: String): ExternalEvent?
}

/** The bridges a web view offers its pages ([handlerNames]) and the parsers of what they post. */
class JSMessageHandlerConfig(val messageParsers: List<WebMessageParser>, val handlerNames: List<String>)

/** What the web view component opens: the page, its headers, and how links and back behave. */
data class WebViewComponentArguments(
    val source: WebViewSource,
    val headers: List<WebViewHeaderType?>,
    val openBrowserOnBaud: Boolean = false,
    val url: String? = null,
    val shouldHandleBackPress: Boolean = true,
) : Arguments

/**
 * The defaults describe an idle page: an empty address, no headers, and shouldLoad false until the
 * component is attached.
 */
data class WebViewComponentModelState(
    override val commonState: CommonState = CommonState(),
    val webViewSource: SwiftlyWebViewComponentSource = SwiftlyWebViewComponentSource.Url(""),
    val additionalHeaders: Map<String, String> = emptyMap(),
    val openBrowserOnBaud: Boolean = false,
    val url: String? = null,
    val shouldHandleBackPress: Boolean = true,
    val shouldLoad: Boolean = false,
    val invalidContent: SwiftlyWebViewComponentError? = null,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/**
 * This is what the component shows its host screen: the web view's own state, plus the load state
 * and the error that the screen watches.
 */
data class WebViewComponentViewState(
    val webViewState: SwiftlyWebViewComponentViewState,
    val loadState: LoadState,
    val invalidContent: SwiftlyWebViewComponentError?,
) : ViewState

/**
 * There is one intent for each web view callback, plus OnMessage for text that a page posts to the
 * bridge.
 */
sealed interface WebViewComponentIntent : Intent {
    data class OnPageStarted(val url: String) : WebViewComponentIntent

    data class OnPageFinished(val url: String) : WebViewComponentIntent

    data class OnError(val error: SwiftlyWebViewComponentError) : WebViewComponentIntent

    data class OnExternalUrl(val url: String) : WebViewComponentIntent

    data class OnMessage(val message: String) : WebViewComponentIntent
}
