/*
 * A zero-argument function with three outcomes picked by the stored index: 0 gives the deals-list
 * event serializer, 1 gives Unit, and anything else gives a shared-image serializer.
 */
package app.compose.deals;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DealsListEventSupplier implements Function0<Object> {
    // Selects which of the merged lambda bodies runs.
    public final int $caseIndex;

    public DealsListEventSupplier(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // With only two explicit cases, any index other than 0 or 1, such as 2 or -5, returns the
        // shared-image factory's result.
        switch (this.$caseIndex) {
            case 0:
                return DealsListExternalEvent.createSerializer();
            case 1:
                return Unit.INSTANCE;
            default:
                return SwiftlyShareSheetViewState.SharedImage.createFourthChildSerializer();
        }
    }
}
