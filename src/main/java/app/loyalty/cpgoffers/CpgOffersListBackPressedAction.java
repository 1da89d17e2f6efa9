/*
 * Callback that sends the shared CommonIntent.OnBackPressed intent to the offers list view model.
 * It returns Unit so it can be passed wherever a Kotlin Function0 is expected.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CpgOffersListBackPressedAction implements Function0<Unit> {
    public final DefaultCpgOffersListViewModel viewModel;

    public CpgOffersListBackPressedAction(DefaultCpgOffersListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
