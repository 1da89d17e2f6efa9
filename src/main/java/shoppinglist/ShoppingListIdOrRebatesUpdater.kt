/*
 * Copies one of two states using payload: mode 0 sets the active list's shoppingListId from
 * ActiveShoppingListArguments, and any other mode treats payload as a rebate id string.
 */
package shoppinglist

import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class ShoppingListIdOrRebatesUpdater(
    private val payload: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * For example, payload "b" with activeIds [a] and inactiveIds [b] gives activeIds [a, b] and
     * inactiveIds [].
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        // Only shoppingListId is taken from the arguments; copy keeps every other field.
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState)
            .copy(shoppingListId = (payload as ActiveShoppingListArguments).shoppingListId)
        // Moves the id from the inactive set to the active set.
        else -> (input as RebatesListModelState).copy(activeIds = input.activeIds + (payload as String), inactiveIds = input.inactiveIds - payload)
    }
}
