/*
 * The messages list model loads the inbox through the repository, keeps the messages in its state
 * and maps each one into a row with its preview and a click handler. A click arrives as
 * OnMessageClicked and leaves as the DidSelectMessage external event, for the enclosing screen to
 * act on. The load state lives in the common state: Loading while fetching, Loaded together with
 * the messages, or the failed state on error.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.models.MessagePreviewContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import inbox.messages.MessageClickHandler
import inbox.messages.MessagesListFailedState
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher

object MessagesListArguments : Arguments

sealed interface MessagesListIntent : Intent {
    data class OnMessageClicked(val messageId: String) : MessagesListIntent
}

sealed interface MessagesListExternalEvent : ExternalEvent {
    data class DidSelectMessage(val messageId: String) : MessagesListExternalEvent
}

/**
 * messages keeps the repository's order, newest first, and the rows follow it unchanged.
 */
data class MessagesListModelState(
    override val commonState: CommonState = CommonState(),
    val messages: List<SwiftlyMessageItem> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

/** One message of the list: what it shows, and what a tap on it does. */
data class MessageRowViewState(val preview: MessagePreview, val onClick: (String) -> Unit)

data class MessagesListViewState(val loadState: LoadState, val messages: List<MessageRowViewState>) : ViewState

interface MessagesListViewModel : MviViewModel<MessagesListIntent, MessagesListViewState, MessagesListArguments>

/** The inbox's messages, newest first, each with its title, preview, date and whether it was read. */
class DefaultMessagesListViewModel(
    private val repository: DefaultInboxRepository,
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<MessagesListModelState, MessagesListArguments, MessagesListIntent, MessagesListViewState, ExternalEvent>(
    dispatcher,
    { MessagesListModelState() },
    dependencies,
), MessagesListViewModel {
    override suspend fun loadData(refresh: Boolean) {
        // Only the load state changes here, so the messages from an earlier load stay in the state
        // while a refresh runs.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        repository.getMessages()
            .doOnSuccess { messages -> updateState { copy(commonState = CommonState(LoadState.Loaded), messages = messages) } }
            .doOnError { error -> updateState(MessagesListFailedState(error)) }
    }

    override suspend fun handleIntent(modelState: MessagesListModelState, intent: MessagesListIntent) {
        when (intent) {
            is MessagesListIntent.OnMessageClicked -> handleExternalEvent(MessagesListExternalEvent.DidSelectMessage(intent.messageId))
        }
    }

    override fun mapViewState(currentState: MessagesListModelState) = MessagesListViewState(
        loadState = currentState.commonState.loadState,
        messages = currentState.messages.map { message ->
            val preview = MessagePreview(
                id = message.id,
                content = MessagePreviewContent.TitleWithContent(message.content.title, message.content.previewText),
                isRead = message.isRead,
                date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date((message.creationDate.value * 1000).toLong())),
            )
            MessageRowViewState(preview, MessageClickHandler(this, preview))
        },
    )
}
