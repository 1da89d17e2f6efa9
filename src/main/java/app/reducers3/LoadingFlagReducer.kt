/*
 * Returns a copy of shopping list state with enabled set to the constructor's flag.
 */
package app.reducers3

import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class LoadingFlagReducer(val enabled: Boolean) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = (p1 as ShoppingListModelState).copy(enabled = enabled)
}
