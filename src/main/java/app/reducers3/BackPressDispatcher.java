/*
 * Forwards a back press to the shopping-list view model only when the captured model state allows
 * back navigation. Otherwise the press is dropped and only Unit is returned.
 */
package app.reducers3;

import com.caltano.platform.framework.mvi.CommonExternalEvent$DidPressBack;
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressDispatcher implements Function0 {
    public final ShoppingListModelState modelState;
    public final DefaultShoppingListViewModel viewModel;

    public BackPressDispatcher(ShoppingListModelState shoppingListModelState, DefaultShoppingListViewModel defaultShoppingListViewModel) {
        this.modelState = shoppingListModelState;
        this.viewModel = defaultShoppingListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShoppingListModelState shoppingListModelState = this.modelState;
        DefaultShoppingListViewModel defaultShoppingListViewModel = this.viewModel;
        // backNavigationEnabled is read from the captured state object each time invoke runs, so a
        // different state instance created later is not consulted.
        if (shoppingListModelState.backNavigationEnabled) {
            // A fresh DidPressBack event is built on every call whose first argument is null.
            defaultShoppingListViewModel.handleExternalEvent(new CommonExternalEvent$DidPressBack(null, 1, null));
        }
        return Unit.INSTANCE;
    }
}
