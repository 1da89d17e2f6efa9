/*
 * Drives a web view embedded in a screen. Attaching it fills the model state through
 * WebViewSourceUpdate and marks the page as loading. The web view's callbacks come back through
 * clientListener and messageHandler as intents, and handleIntent turns these into load-state
 * changes or external events. mapViewState gives the web view a state that carries those same two
 * objects, so callbacks keep reaching this model. Back presses skip the intents and go straight
 * out as an external event.
 */
package com.caltano.platform.feature.webview.presentation

import app.ui.webview.WebViewSourceUpdate
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import kotlinx.coroutines.CoroutineDispatcher

/** A web view inside a screen: its page, headers, progress and bridge. */
interface WebViewComponentViewModel : MviViewModel<WebViewComponentIntent, WebViewComponentViewState, WebViewComponentArguments>

/**
 * Loads the page the arguments name, with the signed-in shopper's headers; follows its progress
 * (loading, loaded, failed); turns what a page posts to the bridge into events through the
 * config's parsers; back at the first page, and links that leave the page's host, go to the router.
 */
class DefaultWebViewComponentViewModel(
    private val interactor: DefaultSessionInteractor,
    dispatcher: CoroutineDispatcher,
    private val config: JSMessageHandlerConfig,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<WebViewComponentModelState, WebViewComponentArguments, WebViewComponentIntent, WebViewComponentViewState, ExternalEvent>(
    dispatcher,
    { WebViewComponentModelState() },
    dependencies,
), WebViewComponentViewModel {
    // A single listener is created per model, so every view state carries the same object.
    private val clientListener = object : SwiftlyWebViewComponentViewState.ClientListener {
        override fun onPageStarted(url: String) = onIntent(WebViewComponentIntent.OnPageStarted(url))

        override fun onPageFinished(url: String) = onIntent(WebViewComponentIntent.OnPageFinished(url))

        override fun onError(error: SwiftlyWebViewComponentError) = onIntent(WebViewComponentIntent.OnError(error))

        override fun onExternalUrl(url: String) = onIntent(WebViewComponentIntent.OnExternalUrl(url))

        // Back goes out directly as DidPressBack. The router decides whether it closes one page or
        // the whole context.
        override fun onBackPressed() = handleExternalEvent(CommonExternalEvent.DidPressBack())
    }

    // Text posted to any of the config's handler names arrives here as an OnMessage intent.
    private val messageHandler = SwiftlyWebViewComponentViewState.MessageHandler(config.handlerNames) { message ->
        onIntent(WebViewComponentIntent.OnMessage(message))
    }

    override fun onAttached(args: Arguments) {
        val arguments = args as WebViewComponentArguments
        // The update sets shouldLoad, sets the load state to loading and clears any earlier error,
        // so each attach starts from an unfailed page.
        launchAttached {
            // WebViewSourceUpdate is built from the arguments and this model and then applied to
            // the current state. Its result is cast back to the model state.
            updateState {
                (WebViewSourceUpdate(arguments, this@DefaultWebViewComponentViewModel)(this) as WebViewComponentModelState)
                    .copy(shouldLoad = true, commonState = CommonState(loadState = LoadState.Loading), invalidContent = null)
            }
        }
    }

    /** The headers of these types for the signed-in shopper; none for anyone else. */
    fun getAdditionalHeaders(headers: List<WebViewHeaderType?>): Map<String, String> {
        // Anyone who is not authenticated gets an empty map, so no credential header is sent for
        // them.
        val status = interactor.getAuthenticationStatus() as? AuthenticationStatus.Authenticated ?: return emptyMap()
        // Null types are dropped, and each remaining type maps its header name to its value. For
        // example, [AUTHORIZATION, null] with shopper id abc gives Authorization mapped to "Bearer
        // abc". If a type is repeated, only its last entry is kept.
        return headers.filterNotNull().associate { it.header to it.value(status.shopperId) }
    }

    override suspend fun handleIntent(modelState: WebViewComponentModelState, intent: WebViewComponentIntent) {
        when (intent) {
            is WebViewComponentIntent.OnPageStarted ->
                updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading), invalidContent = null) }
            // A page that failed stays failed when it finishes.
            is WebViewComponentIntent.OnPageFinished -> updateState {
                // Worked case: OnError followed by OnPageFinished leaves the state Failed with its
                // error, while a finish with no error sets Loaded. A later OnPageStarted clears
                // the error, so the next finish can succeed.
                if (invalidContent != null) this else copy(commonState = commonState.copy(loadState = LoadState.Loaded))
            }
            is WebViewComponentIntent.OnError -> updateState {
                // The error is kept alongside Failed, and that stored error is what the finish
                // check above tests.
                copy(commonState = commonState.copy(loadState = LoadState.Failed), invalidContent = intent.error)
            }
            is WebViewComponentIntent.OnExternalUrl -> handleExternalEvent(WebViewExternalEvent.DidOpenExternalUrl(intent.url))
            is WebViewComponentIntent.OnMessage -> {
                // Parsers are tried in config order, and the first non-null event wins. Parsers
                // after it are not called.
                val event = config.messageParsers.firstNotNullOfOrNull { it.parse(intent.message) }
                // A message that no parser claims is only logged at debug level, with its full
                // text.
                if (event == null) dependencies.logger.d("Web view message not handled: ${intent.message}") else handleExternalEvent(event)
            }
        }
    }

    // The message handler is passed only when the config names at least one bridge. With none, the
    // web view gets null.
    override fun mapViewState(currentState: WebViewComponentModelState) = WebViewComponentViewState(
        webViewState = SwiftlyWebViewComponentViewState(
            source = currentState.webViewSource,
            headers = currentState.additionalHeaders,
            shouldLoad = currentState.shouldLoad,
            messageHandler = messageHandler.takeIf { config.handlerNames.isNotEmpty() },
            clientConfig = SwiftlyWebViewComponentViewState.ClientConfig(currentState.openBrowserOnBaud, currentState.url),
            clientListener = clientListener,
            shouldHandleBackPress = currentState.shouldHandleBackPress,
        ),
        loadState = currentState.commonState.loadState,
        invalidContent = currentState.invalidContent,
    )
}
