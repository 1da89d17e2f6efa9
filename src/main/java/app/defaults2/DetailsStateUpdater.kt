/*
 * Turns a value captured at construction into a state update: invoking it with the current state
 * returns a copy of either a rebates list state holding the captured list or a message details
 * state holding the captured message id. Both the capture and the argument are cast, so a
 * mismatched pair throws ClassCastException.
 */
package app.defaults2

import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsArguments
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

/**
 * Variant 0 stores the captured rebates and marks the list as loaded;
 * any other variant applies the captured message details arguments.
 */
class DetailsStateUpdater(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val rebates = captured as List<Nothing>?
                val state = value as RebatesListModelState
                // Error and message are cleared together with setting Loaded, so an earlier
                // failure is not kept next to the new list.
                state.copy(
                    rebates = rebates,
                    commonState = state.commonState.copy(loadState = LoadState.Loaded, error = null, message = null),
                )
            }
            else -> {
                val arguments = captured as MessageDetailsArguments
                val state = value as MessageDetailsModelState
                state.copy(messageId = arguments.messageId)
            }
        }
}
