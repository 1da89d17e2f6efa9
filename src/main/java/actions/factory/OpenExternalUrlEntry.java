/*
 * Returns one of five values chosen by the kind fixed at construction, recomputed on each invoke
 * call. Kind 2 builds an ActionRegistry.Entry around a new OpenExternalUrlAction with no
 * predicate. The default actions manifest uses that kind.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.DailyHoursType;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.OpenExternalUrlAction;

import kotlin.jvm.functions.Function0;

public final class OpenExternalUrlEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public OpenExternalUrlEntry(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DailyHoursType.a();
            case 1:
                return CouponsAndRebatesListDataFetchMode.ByIds.a();
            case 2:
                // There is no predicate, so 6 is passed as the third argument, matching the other
                // predicate-less entries here.
                return new ActionRegistry.Entry(new OpenExternalUrlAction(), null, 6);
            case 3:
                return SwiftlyBottomSheetViewState.e();
            default:
                // Reached by any kind other than 0 to 3.
                return SwiftlyTextInputViewState.ScanError.e();
        }
    }
}
