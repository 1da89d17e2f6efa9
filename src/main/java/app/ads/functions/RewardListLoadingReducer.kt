/*
 * Chooses a body by kind. Kind 0 sets a captured list as the request body and returns Unit. Any
 * other kind returns a state copy with loading started and the intent's host data.
 */
package app.ads.functions

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListLoadingReducer(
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
                // Any nonzero kind expects an OnHostDataLoading here and throws ClassCastException
                // on another type.
                val intent = captured as RewardListIntent.OnHostDataLoading
                val state = input as RewardListModelState
                // Only dataStates changes within commonState, so any earlier error remains.
                state.copy(
                    commonState = state.commonState.copy(
                        dataStates = LoadState.Loading(
                            isAdding = false
                        )
                    ),
                    hostData = intent.hostData,
                )
            }
        }
    }
}
