/*
 * Copies an id from the payload into state: kind 0 sets listId from a ShoppingList, and any other
 * kind sets flyerId from FlyerCouponsArguments.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.flyers.presentation.details.FlyerCouponsArguments
import com.caltano.platform.flyers.presentation.details.FlyerCouponsModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class ListCouponsReducer(val kind: Int, val payload: Any) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        // The payload must match its kind, or the cast throws.
        0 -> (p1 as ShoppingListModelState).copy(listId = (payload as ShoppingList).id)
        else -> (p1 as FlyerCouponsModelState).copy(flyerId = (payload as FlyerCouponsArguments).flyerId)
    }
}
