/*
 * Composes the V2 wallet screen for a captured composite view model. It passes a fixed changed
 * value of 1 through updateChangedFlags instead of the mask given to invoke.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletV2ScreenKt;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletV2ScreenAltComposable implements Function2 {
    public final AndroidWalletCompositeViewModel viewModel;

    public WalletV2ScreenAltComposable(AndroidWalletCompositeViewModel viewModel, int n) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The screen call returns nothing that is used, and invoke returns Unit as a Function2
        // composable lambda is expected to.
        WalletV2ScreenKt.WalletV2Screen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
