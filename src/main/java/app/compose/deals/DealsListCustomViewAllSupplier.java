/*
 * A zero-argument function keyed by a construction-time index. Index 0 returns the custom view-all
 * event serializer and 2 returns a multiple-banner serializer. Index 1 returns Unit, and every
 * other index returns a shared-image serializer.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsListCustomViewAllSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public DealsListCustomViewAllSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The default branch catches every index except 0, 1 and 2, negatives included. For
        // example, index 3 or 9 both return the shared-image factory's result. No result is cached
        // between calls.
        switch (this.$caseIndex) {
            case 0:
                return DealsListExternalEvent.DidSelectCustomViewAllDeals.createSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyAdPlacementViewState.MultipleBanner.createThirdChildSerializer();
            default:
                return SwiftlyShareSheetViewState.SharedImage.createFirstChildSerializer();
        }
    }
}
