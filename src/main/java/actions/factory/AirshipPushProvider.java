/*
 * Returns one of six values picked by the kind given at construction, recomputed on each invoke
 * call. Kind 2 yields Airship.getPush(). The remaining kinds forward to static calls on state and
 * model classes.
 */
package actions.factory;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.FetchDeviceInfoAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AirshipPushProvider implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public AirshipPushProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.g();
            case 1:
                return CouponsListViewState.b();
            case 2:
                // Reading this non-constant static field makes the JVM initialize
                // FetchDeviceInfoAction first, if that has not happened yet.
                Set deviceInfoNames = FetchDeviceInfoAction.d;
                return Airship.getPush();
            case 3:
                return SwiftlyButtonViewState.c();
            case 4:
                return SwiftlyTextInputViewState.SecureError.f();
            // Reached by any kind other than 0 to 4.
            default:
                return TordaTecSettingsState.f();
        }
    }
}
