/*
 * A zero-argument function keyed by a construction-time index. Index 0 returns the view-all deals
 * event serializer, 1 returns Unit, and 2 returns a multiple-banner serializer. Any other index
 * returns a shared-image serializer.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAllDealsSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public ViewAllDealsSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Nothing is stored between calls, so each invoke calls the selected factory again. Any
        // index outside 0 to 2, such as 3 or -1, takes the default branch.
        switch (this.$caseIndex) {
            case 0:
                return DealsListExternalEvent.DidSelectViewAllDeals.createSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyAdPlacementViewState.MultipleBanner.createFourthChildSerializer();
            default:
                return SwiftlyShareSheetViewState.SharedImage.createSecondChildSerializer();
        }
    }
}
