/*
 * Picks a value by classId: 0 returns VerifyStoresResponse.a(), 1 the Airship Application, 2
 * SwiftlyCashbackHistoryRowStyle.a(), and any other id SwiftlyTextViewState.c(). Callers get
 * Object from invoke and must cast it to the type their id implies.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.VerifyStoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.RateAppAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StoresAndAppSupplier implements Function0 {
    public final int classId;

    public StoresAndAppSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return VerifyStoresResponse.a();

            case 1:
            // Touching this static field initializes RateAppAction before Airship is queried.
            Set ignored = RateAppAction.c;
            return Airship.getApplication();

            case 2:
            return SwiftlyCashbackHistoryRowStyle.a();

            default:
            break;
        }
        return SwiftlyTextViewState.c();
    }
}
