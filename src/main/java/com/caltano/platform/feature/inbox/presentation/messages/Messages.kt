/*
 * The inbox screen model wraps the messages list model. Attaching the screen also attaches the
 * list, and every external event the list emits is forwarded as this screen's own, so a chosen
 * message reaches whoever listens to the screen. The screen state holds only the framework's
 * common state. The view state adds the title bar, whose back button feeds the common back intent
 * into the model, and AndroidMessagesViewModel holds the model for the Android store.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListArguments
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

object MessagesArguments : Arguments

sealed interface MessagesIntent : Intent

/**
 * copyCommon lets the base model replace the shared common part while the state keeps its concrete
 * type.
 */
data class MessagesModelState(override val commonState: CommonState = CommonState()) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

data class MessagesViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<MessagesViewState>

/** The inbox screen: its title bar over the messages list. */
interface MessagesViewModel : MviViewModel<MessagesIntent, MessagesViewState, MessagesArguments> {
    /**
     * The list model attached in onAttached; its events are forwarded only from this instance.
     */
    val messagesListViewModel: MessagesListViewModel
}

/** Opens the list with the screen and hands on what the list reports (a message chosen). */
class DefaultMessagesViewModel(
    override val messagesListViewModel: MessagesListViewModel,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<MessagesModelState, MessagesArguments, MessagesIntent, MessagesViewState, ExternalEvent>(
    dispatcher,
    { MessagesModelState() },
    dependencies,
), MessagesViewModel {
    override fun onAttached(args: Arguments) {
        // The list is attached before its events are collected, with its own fixed arguments,
        // whatever args this screen received.
        messagesListViewModel.onAttached(MessagesListArguments)
        // Collection runs in a coroutine started under launchAttached, so events the list emits,
        // such as DidSelectMessage, go through handleExternalEvent for as long as that scope
        // lives.
        launchAttached { launch { messagesListViewModel.externalEvents.collect(::handleExternalEvent) } }
    }

    // MessagesIntent has no cases, so there is nothing to handle; the back button sends a
    // CommonIntent instead.
    override suspend fun handleIntent(modelState: MessagesModelState, intent: MessagesIntent) = Unit

    override fun mapViewState(currentState: MessagesModelState) = MessagesViewState(
        commonViewState = CommonViewState(),
        commonScreenViewState = CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = dependencies.stringProvider.string(R.string.inbox_messages_title),
                showBackButton = true,
                onBackClick = { onIntent(CommonIntent.OnBackPressed) },
            ),
        ),
    )
}

/** Keeps the inbox screen's model in the Android view model store. */
class AndroidMessagesViewModel(val viewModel: MessagesViewModel) : MviViewModelWrapper<MessagesIntent, MessagesViewState>(
    // Every MessagesViewModel is a screen model (DefaultMessagesViewModel).
    @Suppress("UNCHECKED_CAST") (viewModel as BaseSwiftlyMviModel<*, *, MessagesIntent, MessagesViewState, *>),
)
