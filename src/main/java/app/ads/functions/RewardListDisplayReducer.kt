/*
 * One Function1 serves three bodies. Kind 0 sets a captured list as a request body. Kind 1 runs a
 * captured callback when a DisplayResult arrives. Any other kind copies display mode, list type
 * and brand name from RewardListArguments into the model state.
 */
package app.ads.functions

import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.urbanairship.android.layout.analytics.DisplayResult

class RewardListDisplayReducer(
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
                // Returns Unit.
                Unit
            }
            1 -> {
                val function = captured as Function0<*>
                // Cast only checks the input type; the value itself is unused.
                input as DisplayResult
                function.invoke()
                Unit
            }
            else -> {
                // Any kind besides 0 and 1 lands here. A mismatched captured or input type throws
                // ClassCastException.
                val details = captured as RewardListArguments
                val state = input as RewardListModelState
                // Returns a new state; all other fields keep their previous values.
                state.copy(
                        dataDisplayMode = details.dataDisplayMode,
                        listType = details.listType,
                        brandName = details.brandName,
                )
            }
        }
    }
}
