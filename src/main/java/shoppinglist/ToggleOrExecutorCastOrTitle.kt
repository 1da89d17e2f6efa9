/*
 * Mode 0 flips toggled on the active list state, mode 1 narrows a coroutine context element to an
 * ExecutorCoroutineDispatcher, and any other mode reads a shopping list item's title.
 */
package shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class ToggleOrExecutorCastOrTitle(
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState).copy(toggled = !input.toggled)
        // Gives null when the element is not an executor dispatcher.
        1 -> (input as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
        else -> (input as ShoppingListItem).title
    }
}
