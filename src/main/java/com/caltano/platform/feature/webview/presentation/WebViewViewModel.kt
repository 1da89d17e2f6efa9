/*
 * Runs the web view screen around its component model. On attach, it stores the title and attaches
 * the component with the arguments' source and headers. It then forwards every component event to
 * this model's router and mirrors the component's load state into its own common state. A failure
 * adds an error dialog once and keeps that same dialog while the failure lasts, and any other
 * state clears it. The dialog's button and its outside dismissal both run
 * WebErrorDialogDismissAction. The dismiss intent closes the dialog and goes back.
 */
package com.caltano.platform.feature.webview.presentation

import app.ui.webview.WebErrorDialogDismissAction
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The web view screen: a title bar that closes it, over the web view component. */
interface WebViewViewModel : MviViewModel<WebViewIntent, WebViewViewState, WebViewArguments> {
    /**
     * This is the component the screen hosts. The Android wrapper exposes the same instance as
     * mviModel.
     */
    val viewModel: WebViewComponentViewModel
}

/**
 * Opens the component on the arguments' page and shows its progress: a spinner while the page
 * loads, and a dialog when it fails, whose dismissal closes the screen. What the component
 * reports (back at its first page, a link out, a bridge message) goes on to the router.
 */
class DefaultWebViewViewModel(
    private val interactor: DefaultSessionInteractor,
    dispatcher: CoroutineDispatcher,
    override val viewModel: WebViewComponentViewModel,
    private val viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<WebViewModelState, WebViewArguments, WebViewIntent, WebViewViewState, ExternalEvent>(
    dispatcher,
    { WebViewModelState() },
    viewModelDependencies,
), WebViewViewModel {
    override fun onAttached(args: Arguments) {
        // The cast throws if the screen is attached with any other arguments.
        val arguments = args as WebViewArguments
        updateState { copy(title = arguments.title) }
        // Only an address source passes a url to the component. An Html source passes null.
        val url = (arguments.source as? WebViewSource.Url)?.url
        // The component is attached here rather than by its own screen, so openBrowserOnBaud and
        // shouldHandleBackPress keep their defaults.
        viewModel.onAttached(WebViewComponentArguments(arguments.source, arguments.headerTypes, url = url))
        // Component events (back, links out, parsed bridge messages) go through this model's
        // external event handling and so reach its router.
        launchAttached { launch { viewModel.externalEvents.collect(::handleExternalEvent) } }
        launchAttached {
            viewModel.viewState.collect { component ->
                val failed = component.loadState == LoadState.Failed
                // Worked case: the first Failed state creates a dialog, and a later Failed state
                // reuses the existing one. Loading or Loaded sets the dialog to null.
                updateState {
                    copy(
                        commonState = commonState.copy(
                            loadState = component.loadState,
                            dialog = if (failed) commonState.dialog ?: errorDialog() else null,
                        ),
                    )
                }
            }
        }
    }

    override suspend fun handleIntent(modelState: WebViewModelState, intent: WebViewIntent) {
        when (intent) {
            // The dialog is closed first, and then the same back intent the top bar sends is
            // issued.
            WebViewIntent.OnWebErrorDialogDismissClicked -> {
                dismissDialog()
                onIntent(CommonIntent.OnBackPressed)
            }
        }
    }

    // The close button and an outside dismissal run the same action.
    private fun errorDialog(): SwiftlyDialogViewState {
        val strings = viewModelDependencies.stringProvider
        val dismiss = WebErrorDialogDismissAction(this)
        return SwiftlyDialogViewState.ModalNoIcon(
            title = strings.string(R.string.common_error),
            body = strings.string(R.string.common_error_subtitle),
            buttons = listOf(ModalButtonViewState(strings.string(R.string.webview_close), SwiftlyButtonStyle.Primary) { dismiss() }),
            onDismissed = { dismiss() },
        )
    }

    // The top bar always shows a back button, which sends the common back intent.
    override fun mapViewState(currentState: WebViewModelState) = WebViewViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
        commonScreenViewState = CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = currentState.title,
                showBackButton = true,
                onBackClick = { onIntent(CommonIntent.OnBackPressed) },
            ),
        ),
    )
}

/** Keeps the web view screen's model in the Android view model store; [mviModel] is its web view. */
class AndroidWebViewViewModel(model: WebViewViewModel) : MviViewModelWrapper<WebViewIntent, WebViewViewState>(
    // Every WebViewViewModel is a screen model (DefaultWebViewViewModel).
    @Suppress("UNCHECKED_CAST") (model as BaseSwiftlyMviModel<*, *, WebViewIntent, WebViewViewState, *>),
) {
    /**
     * A field holding the component model that the wrapped screen model hosts.
     */
    @JvmField
    val mviModel: WebViewComponentViewModel = model.viewModel
}
