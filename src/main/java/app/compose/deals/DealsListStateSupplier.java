/*
 * A zero-argument function picking among four results by the stored index. Index 0 gives a
 * deals-list view-state serializer, 1 gives Unit, and 2 gives a multiple-banner serializer. Every
 * other index gives a shared-link serializer.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsListStateSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public DealsListStateSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indexes beyond 2, and negative ones, all reach the default, so index 3 and index 100
        // return the same factory's result. The switch runs afresh on every call.
        switch (this.$caseIndex) {
            case 0:
                return DealsListViewState.createFirstChildSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyAdPlacementViewState.MultipleBanner.createSecondChildSerializer();
            default:
                return SwiftlyShareSheetViewState.SharedLink.createSecondChildSerializer();
        }
    }
}
