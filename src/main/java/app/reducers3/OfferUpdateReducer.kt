/*
 * Kind 0 stores the payload offer in shopping list state, and any other kind finishes a rebate
 * clip.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class OfferUpdateReducer(val kind: Int, val payload: Any) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        0 -> (p1 as ShoppingListModelState).copy(offer = (payload as ShoppingListItem.Offer))
        else -> {
            val a = payload as String
            val b = p1 as RebatesListModelState
            // A single copy removes the payload id from pendingRebateIds and adds it to
            // clippedRebateIds, moving it from pending to clipped.
            b.copy(pendingRebateIds = b.pendingRebateIds - a, clippedRebateIds = b.clippedRebateIds + a)
        }
    }
}
