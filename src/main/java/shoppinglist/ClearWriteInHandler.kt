/*
 * Ignores the incoming string and asks the view model to set writeInEdit to the write-in item's id
 * paired with an empty string.
 */
package shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class ClearWriteInHandler(
    private val viewModel: DefaultActiveShoppingListViewModel,
    private val item: ShoppingListItem,
) : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) {
        // The cast throws unless item is a WriteIn.
        viewModel.updateState(MultiActionHandler(0, (item as ShoppingListItem.WriteIn).id, ""))
    }
}
