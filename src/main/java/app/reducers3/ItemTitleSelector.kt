/*
 * Reads the title from a shopping list item passed as Any.
 */
package app.reducers3

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

class ItemTitleSelector : (Any) -> Any {
    override operator fun invoke(p1: Any): Any = (p1 as ShoppingListItem).title
}
