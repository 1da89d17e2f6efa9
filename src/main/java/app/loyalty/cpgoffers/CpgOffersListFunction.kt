/*
 * Implements two single-argument functions chosen by kind. Kind 0 replaces the offers in a CPG
 * offers list state with the captured list. Any other kind forwards a clicked id to the captured
 * ad placement's onClick handler.
 */
package app.loyalty.cpgoffers

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState

// [kind] selects which of the two merged functions runs.
class CpgOffersListFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val offers = captured as List<Nothing>
                return (value as CpgOffersListModelState).copy(offers = offers)
            }
            else -> {
                val target = captured as SwiftlyAdPlacementViewState.Single
                val id = value as String
                // The action and ad types passed here are fixed, so every click reports
                // AdActionType.None and AdType.Unknown.
                target.onClick.invoke(
                    id,
                    "",
                    AdActionType.None,
                    AdType.Unknown
                )
                return Unit
            }
        }
    }
}
