/*
 * Holds one captured value and uses the case index to pick a job. Case 0 puts that CommonViewState
 * on a copy of a DealsHomeModelState; any other index sends that String to Airship push as a
 * changed token.
 */
package deals.home

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState
import com.caltano.platform.framework.mvi.CommonViewState
import com.urbanairship.Airship

class DealsHomeStateFunction(
    private val captured: Any?,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1Any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var dealsHomeModelState: DealsHomeModelState = p1Any as DealsHomeModelState
                var viewState: CommonViewState = captured as CommonViewState
                return dealsHomeModelState.copy(commonViewState = viewState)
            }

            else -> {
                val it: String = captured as String
                // The argument is only checked to be an Airship. The token goes through
                // Airship.push, not through the argument.
                p1Any as Airship
                Airship.push.onTokenChanged(it)
                return Unit
            }
        }
    }
}
