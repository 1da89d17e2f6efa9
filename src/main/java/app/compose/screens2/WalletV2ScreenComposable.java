/*
 * Wraps the composite wallet view model in a two-argument composable lambda that draws the V2
 * wallet screen whenever it is invoked, with no skip check of its own.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletV2ScreenKt;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletV2ScreenComposable implements Function2 {
    public final AndroidWalletCompositeViewModel viewModel;

    public WalletV2ScreenComposable(AndroidWalletCompositeViewModel viewModel, int n) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Flags come from updateChangedFlags(1), not from p1, so the screen sees the same value on
        // every invocation.
        WalletV2ScreenKt.WalletV2Screen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
