/*
 * Returns a copy of the active shopping list state in which only flag is replaced by the value
 * given at construction.
 */
package shoppinglist

import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class StateFlagUpdater(
    private val flag: Boolean,
) : (DefaultActiveShoppingListViewModel.ActiveShoppingListModelState) -> DefaultActiveShoppingListViewModel.ActiveShoppingListModelState {
    override fun invoke(state: DefaultActiveShoppingListViewModel.ActiveShoppingListModelState) = state.copy(flag = flag)
}
