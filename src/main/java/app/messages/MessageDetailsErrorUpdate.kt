/*
 * A reducer that marks message details as failed: it sets the nested common load state to Failed
 * and stores the web view error on the same copy.
 */
package app.messages

import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewError

class MessageDetailsErrorUpdate(val error: SwiftlyWebViewError) : Function1<MessageDetailsModelState, MessageDetailsModelState> {

    override fun invoke(state: MessageDetailsModelState): MessageDetailsModelState {
        return state.copy(commonState = state.commonState.copy(loadState = LoadState.Failed), error = error)
    }
}
