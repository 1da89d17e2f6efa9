/*
 * Supplies composable content for one of two callers, picked at construction: a map pin for a
 * store-locator marker, or the wallet screen for a wallet view model. The constructor stores the
 * kind and its target. invoke later casts the target back to the matching type, so kind and target
 * must always agree.
 */
package app.composables.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPinKt;
import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkerContent implements Function2 {
    // 0 draws a map pin for a marker, 1 shows the wallet screen.
    public final int kind;
    /**
     * Holds either a marker view state or a wallet view model, and only kind tells invoke which of
     * the two to cast it to.
     */
    public final Object target;

    public MarkerContent(StoreLocatorMapMarkerViewState marker) {
        this.kind = 0;
        this.target = marker;
    }

    public MarkerContent(AndroidWalletCompositeViewModel viewModel, int i) {
        this.kind = 1;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                StoreLocatorMapMarkerViewState marker = (StoreLocatorMapMarkerViewState) this.target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2. For example, changed 2
                // gives 2 & 3 = 2, so the pin is skipped and the previous output is kept, while
                // changed 0 or 3 draws it.
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    SwiftlyMapPinKt.SwiftlyMapPin(marker.pinViewState, null, impl, 0, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. The incoming changed value is ignored, and the
            // wallet screen gets the flags from updateChangedFlags(1).
            default:
                WalletScreenKt.WalletScreen((AndroidWalletCompositeViewModel) this.target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

}
