/*
 * Mode 0 resets the active list state by clearing writeInEdit and flag; any other mode narrows a
 * coroutine context element to a CoroutineDispatcher.
 */
package shoppinglist

import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class ResetStateOrDispatcherCast(
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * In other modes, an element that is not a dispatcher gives null instead of throwing.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState).copy(writeInEdit = null, flag = false)
        else -> (input as CoroutineContext.Element) as? CoroutineDispatcher
    }
}
