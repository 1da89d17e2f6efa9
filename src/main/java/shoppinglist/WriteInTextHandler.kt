/*
 * Asks the view model to set writeInEdit to the write-in item's id paired with each new text it
 * receives.
 */
package shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class WriteInTextHandler(
    private val viewModel: DefaultActiveShoppingListViewModel,
    private val item: ShoppingListItem,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // ClearWriteInHandler sends the same update, but with an empty string.
        viewModel.updateState(MultiActionHandler(0, (item as ShoppingListItem.WriteIn).id, newText))
    }
}
