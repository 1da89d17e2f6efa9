/*
 * Makes a state-copying function whose mode picks the change: mode 0 replaces the active list's
 * items, mode 1 sets the selected tab, and any other mode replaces the rebates map, each taken
 * from payload.
 */
package shoppinglist

import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState
import com.caltano.platform.ui.shoppinglist.screen.Tabs

class ListTabsOrMapUpdater(
    private val payload: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * An input or payload of the wrong type for the mode throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState).copy(items = payload as List<*>)
        1 -> (input as ShoppingListModelState).copy(selectedTab = payload as Tabs)
        else -> (input as RebatesListModelState).copy(map = payload as Map<*, *>)
    }
}
