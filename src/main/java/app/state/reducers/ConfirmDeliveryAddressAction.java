/*
 * Click callback that forwards a confirm-button press to the delivery saved addresses view model
 * as its OnConfirmButtonClicked intent, then returns Unit.
 */
package app.state.reducers;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel;
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesIntent$OnConfirmButtonClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDeliveryAddressAction implements Function0 {
    public final DefaultDeliverySavedAddressesViewModel viewModel;

    public ConfirmDeliveryAddressAction(DefaultDeliverySavedAddressesViewModel defaultDeliverySavedAddressesViewModel) {
        this.viewModel = defaultDeliverySavedAddressesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The intent is a singleton, so every press sends the same object; what confirming does is
        // left to the view model's intent handling.
        this.viewModel.onIntent(DeliverySavedAddressesIntent$OnConfirmButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
