/*
 * Returns a copy of the shopping list state with its offer cleared to null.
 */
package app.reducers3

import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class ClearShoppingListReducer : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = (p1 as ShoppingListModelState).copy(offer = null)
}
