/*
 * Callback that forwards a back press to the offer details view model as the shared
 * CommonIntent.OnBackPressed intent. It returns Unit so it fits wherever a Kotlin Function0 is
 * expected.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CpgOfferDetailsBackPressedAction implements Function0<Unit> {
    public final DefaultCpgOfferDetailsViewModel viewModel;

    public CpgOfferDetailsBackPressedAction(DefaultCpgOfferDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
