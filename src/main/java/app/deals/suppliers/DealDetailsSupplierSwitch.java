/*
 * Acts as a no-argument supplier whose invoke() calls one of three static lazy initialisers,
 * chosen by the variant fixed at construction.
 */
package app.deals.suppliers;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallengePrize;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class DealDetailsSupplierSwitch implements Function0 {
    public final int variant;

    public DealDetailsSupplierSwitch(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly, so any other value, such as 2 or -1, reaches the
        // challenge-prize initialiser.
        switch (this.variant) {
            case 0:
                return DealDetailsViewState.initLazy();
            case 1:
                return SwiftlyRowViewState.WithChevron.initSecondLazy();
            default:
                return DisplayChallengePrize.initLazy();
        }
    }
}
