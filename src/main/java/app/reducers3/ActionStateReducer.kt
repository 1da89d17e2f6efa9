/*
 * Picks one of three unrelated updates by kind and casts the input and payload to that kind's
 * types, so a mismatched pair throws ClassCastException.
 */
package app.reducers3

import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListArguments
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class ActionStateReducer(val kind: Int, val payload: Any) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        // Kind 0 copies only backButtonEnabled from the arguments payload and keeps every other
        // state field.
        0 -> (p1 as ShoppingListModelState).copy(backButtonEnabled = (payload as ShoppingListArguments).backButtonEnabled)
        1 -> {
            // Kind 1 passes the input string to the payload's onClick with an empty string,
            // AdActionType.None and AdType.Unknown, then returns Unit rather than a state.
            val a = p1 as String
            (payload as SwiftlyAdPlacementViewState.Multiple).onClick.invoke(a, "", AdActionType.None, AdType.Unknown)
            Unit
        }
        else -> {
            val a = payload as String
            val b = p1 as RebatesListModelState
            // The payload id is added to clippedRebateIds and mapped to Clipped in a fresh mutable
            // copy of rebateStates, so the old map stays untouched.
            b.copy(clippedRebateIds = b.clippedRebateIds + a, rebateStates = (b.rebateStates.toMutableMap()).also { it.put(a, RebateState.Clipped) })
        }
    }
}
