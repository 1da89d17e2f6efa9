/*
 * Returns a copy of the given search screen state with only its query replaced by the captured
 * query.
 */
package app.shoppinglist.search

import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenModelState

class ShoppingListSearchQueryUpdater(val query: String) :
    (ShoppingListSearchScreenModelState) -> ShoppingListSearchScreenModelState {
    override fun invoke(state: ShoppingListSearchScreenModelState) = state.copy(query = query)
}
