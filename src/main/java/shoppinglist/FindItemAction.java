/*
 * Turns a press on a shopping list item into a find-item intent for the active shopping list view
 * model. On invoke it reads the item's identifier and category, wraps them in OnFindItemPressed,
 * passes that to onIntent and returns Unit.
 */
package shoppinglist;

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListIntent;
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindItemAction implements Function0 {
    public final DefaultActiveShoppingListViewModel viewModel;
    public final ShoppingListItem item;

    public FindItemAction(DefaultActiveShoppingListViewModel defaultActiveShoppingListViewModel, ShoppingListItem shoppingListItem) {
        this.viewModel = defaultActiveShoppingListViewModel;
        this.item = shoppingListItem;
    }

    @Override
    public final Object invoke() {
        // The held item must be a WriteIn; any other ShoppingListItem kind throws
        // ClassCastException here.
        ShoppingListItem.WriteIn writeIn = (ShoppingListItem.WriteIn) this.item;
        ActiveShoppingListIntent.OnFindItemPressed onFindItemPressed = new ActiveShoppingListIntent.OnFindItemPressed(writeIn.identifier, writeIn.category);
        DefaultActiveShoppingListViewModel viewModel = this.viewModel;
        viewModel.onIntent(onFindItemPressed);
        return Unit.INSTANCE;
    }
}
