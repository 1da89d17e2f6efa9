/*
 * Callback that closes the store search dialog on the captured view model, then updates its state
 * with a StoreSearchResetHandler built with 0.
 */
package app.fulfillment.actions;

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final DefaultFulfillmentStoreSearchScreenViewModel viewModel;

    public DismissDialogAction(DefaultFulfillmentStoreSearchScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultFulfillmentStoreSearchScreenViewModel viewModel = this.viewModel;
        // Dismissal runs before the state update. Unit is returned as the value of this
        // no-argument callback.
        viewModel.dismissDialog();
        viewModel.updateState(new StoreSearchResetHandler(0));
        return Unit.INSTANCE;
    }
}
