/*
 * Wraps an update-shopper-account view model in a no-argument function that, when invoked, sends
 * it the date-picker-dismissed intent and returns Unit.
 */
package app.identity.navigation;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent$OnDatePickerDismissed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatePickerDismissAction implements Function0 {

    public final AndroidUpdateShopperAccountViewModel viewModel;

    public DatePickerDismissAction(
            AndroidUpdateShopperAccountViewModel androidUpdateShopperAccountViewModel) {
        viewModel = androidUpdateShopperAccountViewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is a singleton, so every call sends the same object to the view model given
        // at construction.
        viewModel.onIntent(UpdateShopperAccountIntent$OnDatePickerDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
