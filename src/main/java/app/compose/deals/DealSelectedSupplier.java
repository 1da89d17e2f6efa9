/*
 * A zero-argument function whose result is fixed by the index given at construction. Indexes 0, 2
 * and 3 return what one of three serializer factories returns, 1 returns Unit, and any other index
 * returns a fixed message string.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealSelectedSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public DealSelectedSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The index is read on every call and nothing is kept, so each invoke calls the chosen
        // factory again. For example, an index of 4 or -1 falls to the default and yields the
        // string.
        switch (this.$caseIndex) {
            case 0:
                return DealsListExternalEvent.DidSelectDeal.createSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyAdPlacementViewState.MultipleBanner.createFirstChildSerializer();
            case 3:
                return SwiftlyShareSheetViewState.SharedImage.createThirdChildSerializer();
            default:
                return "Failed to add pending embedded view. Required embedded view ID is null!";
        }
    }
}
