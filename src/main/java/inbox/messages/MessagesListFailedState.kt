/*
 * A state reducer for a failed message load. It replaces the common state with a Failed load state
 * carrying the error and keeps the current list of messages.
 */
package inbox.messages

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState

class MessagesListFailedState(private val error: Error) : (MessagesListModelState) -> MessagesListModelState {

    override fun invoke(state: MessagesListModelState) = state.copy(
        commonState = CommonState(loadState = LoadState.Failed, error = error),
        messages = state.messages,
    )
}
