/*
 * Acts as a no-argument supplier whose invoke() returns one of four results chosen by the
 * constructor's variant: variants 0 and 2 and the default call static lazy initialisers, and
 * variant 1 returns Kotlin's Unit singleton.
 */
package app.deals.suppliers;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent$DealDetailsDidPressScanButton;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RowSupplierSwitch implements Function0 {
    public final int variant;

    public RowSupplierSwitch(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any variant outside 0 to 2, for example 7 or -1, falls to the default branch and yields
        // the challenge initialiser's result.
        switch (this.variant) {
            case 0:
                return DealDetailsExternalEvent$DealDetailsDidPressScanButton.initLazy();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyRowViewState.WithChevron.initFirstLazy();
            default:
                return DisplayChallenge.initLazy();
        }
    }
}
