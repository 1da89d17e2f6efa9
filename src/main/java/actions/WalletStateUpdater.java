/*
 * Each invocation updates the held wallet view model's state with a new WalletDefaultFunction
 * built from 0, then returns Unit, so it can serve as a no-result callback.
 */
package actions;

import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletStateUpdater implements Function0 {
    public final DefaultWalletViewModel viewModel;

    public WalletStateUpdater(DefaultWalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultWalletViewModel defaultWalletViewModel = this.viewModel;
        defaultWalletViewModel.updateState(new WalletDefaultFunction(0));
        return Unit.INSTANCE;
    }
}
