/*
 * Returns shopping list state whose list field holds the id of the list given at construction.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class ShoppingListSelectionReducer(val list: ShoppingList) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = (p1 as ShoppingListModelState).copy(list = list.id)
}
