/*
 * Picks one of two bodies by kind. With 0, it sets a captured list as the request body and returns
 * Unit. With any other kind, it returns a state copy marked Failed, carrying the intent's error
 * and host data.
 */
package app.ads.functions

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListErrorReducer(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {
        // kind selects which of the shared lambda bodies runs
        return when (kind) {
            0 -> {
                val body = captured as ArrayList<*>
                val adapter = input as KtorRequestBuilderAdapter
                adapter.setBody(body)
                Unit
            }
            else -> {
                // Every kind other than 0 comes here, so captured must be an OnHostDataError; else
                // ClassCastException.
                val intent = captured as RewardListIntent.OnHostDataError
                val state = input as RewardListModelState
                // The nested copy changes only dataStates and error, keeping the rest of
                // commonState.
                state.copy(
                    commonState = state.commonState.copy(
                        dataStates = LoadState.Failed,
                        error = intent.error
                    ),
                    hostData = intent.hostData
                )
            }
        }
    }
}
