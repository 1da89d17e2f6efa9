/*
 * Returns one of six values chosen by the kind fixed at construction. Here the
 * ActionRegistry.Entry comes from kind 3, not 2, which is why the default manifest builds
 * FetchDeviceInfoEntry(3). Kind 2 returns a fixed message string instead.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.BusinessHours;
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.FetchDeviceInfoAction;

import kotlin.jvm.functions.Function0;

public final class FetchDeviceInfoEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public FetchDeviceInfoEntry(int kind) {
       super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BusinessHours.a();
            case 1:
                return SwiftlyEvent.a();
            case 2:
                // A caller that treats the result as an ActionRegistry.Entry must not use kind 2,
                // because this value is a String.
                return "In-app text infos require nonempty text";
            case 3:
                FetchDeviceInfoAction action = new FetchDeviceInfoAction(null);
                FetchDeviceInfoAction.FetchDeviceInfoPredicate predicate2 = new FetchDeviceInfoAction.FetchDeviceInfoPredicate();
                // A new action and predicate are created on every call, so two invocations never
                // share an Entry.
                return new ActionRegistry.Entry(action, predicate2, 2);
            case 4:
                return SwiftlyBottomSheetViewState.d();
            default:
                // Reached by any kind outside 0 to 4.
                return SwiftlyTextInputViewState.ScanError.d();
        }
    }
}
