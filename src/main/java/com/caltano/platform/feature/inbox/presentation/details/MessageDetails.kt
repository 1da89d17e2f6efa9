/*
 * Runs the message details screen. onAttached loads the message by id from the repository, marks
 * it read and keeps a read copy in state, or records that the load failed. mapViewState shows the
 * title and the body as raw HTML in a web view. It adds a delete action when a message is loaded
 * and deletion is configured, and otherwise shows the common error text. Web view errors and back
 * presses come back as intents through clientListener. Deleting calls the repository and, on
 * success, raises DidDeleteMessage for the router to pop the screen.
 */
package com.caltano.platform.feature.inbox.presentation.details

import app.messages.MessageDetailsErrorUpdate
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The id of the message to load; onAttached casts its arguments to this type.
 */
data class MessageDetailsArguments(val messageId: String) : Arguments

sealed interface MessageDetailsIntent : Intent {
    object OnDeleteClicked : MessageDetailsIntent

    /**
     * Raised by the web view's listener; once it is recorded, the body is no longer shown.
     */
    data class OnWebError(val error: SwiftlyWebViewError) : MessageDetailsIntent
}

sealed interface MessageDetailsExternalEvent : ExternalEvent {
    object DidDeleteMessage : MessageDetailsExternalEvent
}

/**
 * message stays null until loading succeeds. error is set from a web view failure and hides the
 * body.
 */
data class MessageDetailsModelState(
    override val commonState: CommonState = CommonState(),
    val message: SwiftlyMessageItem? = null,
    val error: SwiftlyWebViewError? = null,
) : StateCommon {
    /**
     * Lets shared code replace commonState while message and error stay as they are.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

data class MessageDetailsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val title: String,
    /** The message's body, once it is found. */
    val webViewState: SwiftlyWebViewComponentViewState?,
    /** Why the message can't be shown, when it can't. */
    val errorText: String?,
) : ScreenViewState<MessageDetailsViewState>

/**
 * The screen's model as other code sees it; DefaultMessageDetailsViewModel implements it here.
 */
interface MessageDetailsViewModel : MviViewModel<MessageDetailsIntent, MessageDetailsViewState, MessageDetailsArguments>

/**
 * One inbox message: opening it marks it read; its body shows in a web view; delete (when the
 * inbox configuration allows it) removes it and closes the screen.
 */
class DefaultMessageDetailsViewModel(
    private val repository: DefaultInboxRepository,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<MessageDetailsModelState, MessageDetailsArguments, MessageDetailsIntent, MessageDetailsViewState, ExternalEvent>(
    dispatcher,
    { MessageDetailsModelState() },
    dependencies,
), MessageDetailsViewModel {
    // Only errors and back presses lead anywhere; the other callbacks do nothing.
    private val clientListener = object : SwiftlyWebViewComponentViewState.ClientListener {
        override fun onPageStarted(url: String) = Unit

        override fun onPageFinished(url: String) = Unit

        override fun onError(error: SwiftlyWebViewComponentError) = onIntent(MessageDetailsIntent.OnWebError(error))

        override fun onExternalUrl(url: String) = Unit

        override fun onBackPressed() = onIntent(CommonIntent.OnBackPressed)
    }

    override fun onAttached(args: Arguments) {
        // Arguments of any other type make the cast throw ClassCastException.
        val messageId = (args as MessageDetailsArguments).messageId
        // The state is set to Loading before the fetch, so the common state reads Loading while
        // the fetch runs.
        launchAttached {
            updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
            // On success the message is marked read at the repository, and the stored copy is set
            // read too, so state matches without fetching again. On failure message stays null and
            // the error is kept in the common state.
            repository.getMessage(messageId)
                .doOnSuccess { message ->
                    repository.markRead(messageId)
                    // A fresh CommonState replaces the Loading one.
                    updateState { copy(commonState = CommonState(LoadState.Loaded), message = message.copy(isRead = true)) }
                }
                .doOnError { error -> updateState { copy(commonState = CommonState(LoadState.Failed, error)) } }
        }
    }

    // OnWebError's change to the state comes from MessageDetailsErrorUpdate, applied through
    // updateState.
    override suspend fun handleIntent(modelState: MessageDetailsModelState, intent: MessageDetailsIntent) {
        when (intent) {
            MessageDetailsIntent.OnDeleteClicked -> {
                // Delete does nothing before a message is loaded; the top bar offers it only after
                // that.
                val message = modelState.message ?: return
                // On failure no event is raised and the screen stays open.
                repository.delete(message.id).doOnSuccess { handleExternalEvent(MessageDetailsExternalEvent.DidDeleteMessage) }
            }
            is MessageDetailsIntent.OnWebError -> updateState(MessageDetailsErrorUpdate(intent.error))
        }
    }

    override fun mapViewState(currentState: MessageDetailsModelState): MessageDetailsViewState {
        val strings = dependencies.stringProvider
        val message = currentState.message
        // Read from the app configuration each time the view state is mapped.
        val deleteEnabled = dependencies.appConfigurationProvider.inboxConfiguration.isMessageDeleteEnabled
        return MessageDetailsViewState(
            commonViewState = mapCommonState(currentState, strings),
            commonScreenViewState = CommonScreenViewState(
                SwiftlyTopBarViewState.Simple(
                    title = strings.string(R.string.inbox_message_title),
                    showBackButton = true,
                    onBackClick = { onIntent(CommonIntent.OnBackPressed) },
                    trailingContent = if (message != null && deleteEnabled) {
                        // The delete action needs both a loaded message and the configuration
                        // flag.
                        listOf(TopBarTrailingContent.Text(strings.string(R.string.inbox_message_delete)) { onIntent(MessageDetailsIntent.OnDeleteClicked) })
                    } else {
                        null
                    },
                ),
            ),
            title = message?.content?.title.orEmpty(),
            webViewState = message?.takeIf { currentState.error == null }?.let {
                // The web view appears only when a message is loaded and there is no web error; if
                // either condition fails, webViewState is null.
                SwiftlyWebViewComponentViewState(
                    source = SwiftlyWebViewComponentSource.RawHtml(it.content.fullContent),
                    shouldLoad = true,
                    clientListener = clientListener,
                )
            },
            errorText = strings.string(R.string.common_error).takeIf {
                // The error text shows for a web error or a failed load, and is null while loading
                // or once loaded without errors.
                currentState.error != null || currentState.commonState.loadState == LoadState.Failed
            },
        )
    }
}

/** Keeps a message's model in the Android view model store. */
class AndroidMessageDetailsViewModel(val viewModel: MessageDetailsViewModel) :
    MviViewModelWrapper<MessageDetailsIntent, MessageDetailsViewState>(
        // Every MessageDetailsViewModel is a screen model (DefaultMessageDetailsViewModel).
        @Suppress("UNCHECKED_CAST") (viewModel as BaseSwiftlyMviModel<*, *, MessageDetailsIntent, MessageDetailsViewState, *>),
    )
