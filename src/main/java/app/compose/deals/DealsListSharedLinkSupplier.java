/*
 * A zero-argument function selected by a fixed index: 0 returns a deals-list view-state
 * serializer, 1 returns Unit, and every other index returns a shared-link serializer.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsListSharedLinkSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public DealsListSharedLinkSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Each invoke re-reads the index and calls the factory again. Index 2, 3 or any other
        // non-0, non-1 value ends in the shared-link branch.
        switch (this.$caseIndex) {
            case 0:
                return DealsListViewState.createSecondChildSerializer();
            case 1:
                return Unit.INSTANCE;
            default:
                return SwiftlyShareSheetViewState.SharedLink.createFirstChildSerializer();
        }
    }
}
