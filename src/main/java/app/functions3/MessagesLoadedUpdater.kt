/*
 * Dispatches on variant. Variant 0 sets a ButtonLayoutView's content description from the string
 * argument and returns Unit. Any other value returns a copy of a messages-list state marked Loaded
 * and holding the captured messages.
 */
package app.functions3

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.android.layout.view.ButtonLayoutView

class MessagesLoadedUpdater(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val view = captured as ButtonLayoutView
                val description = input as String
                view.contentDescription = description
                return Unit
            }
            else -> {
                // List is covariant, so a List<Nothing> fits any message list type.
                @Suppress("UNCHECKED_CAST")
                val messages = captured as List<Nothing>
                val state = input as MessagesListModelState
                // A fresh CommonState replaces the previous commonState outright rather than being
                // copied from it.
                return state.copy(commonState = CommonState(LoadState.Loaded), messages = messages)
            }
        }
    }
}
