/*
 * Kind 0 inverts isExpanded on shopping list state, so each call flips it.
 */
package app.reducers3

import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class FlagToggleReducer(val kind: Int) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val f = (p1 as ShoppingListModelState)
            f.copy(isExpanded = !f.isExpanded)
        }
        else -> (p1 as RebatesListModelState).copy(isRefreshing = false)
    }
}
