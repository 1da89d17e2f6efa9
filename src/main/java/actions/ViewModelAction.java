/*
 * Runs one of two view-model actions picked by id and always returns Unit, so it can serve as a
 * no-result callback. Id 0 treats the held view model as a DefaultWalletViewModel and updates its
 * state with a ShoppingListMultiFunction built from 0. Any other id treats it as an
 * AndroidUpdateShopperAccountViewModel and sends it the scan-pressed intent.
 */
package actions;

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent$OnScanPressed;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int id;
    /**
     * Held as the common MviViewModel type, and invoke casts it to the concrete class that matches
     * id, so a mismatched pair throws ClassCastException.
     */
    public final MviViewModel viewModel;

    public ViewModelAction(MviViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((DefaultWalletViewModel) this.viewModel).updateState(new ShoppingListMultiFunction(0));
                return Unit.INSTANCE;
            default:
                ((AndroidUpdateShopperAccountViewModel) this.viewModel).onIntent(UpdateShopperAccountIntent$OnScanPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
