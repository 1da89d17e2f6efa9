/*
 * Returns one of six values picked by the kind given at construction, recomputed on each invoke
 * call with nothing cached. Kind 2 yields Airship.getChannel(). The other kinds forward to static
 * calls on state and model classes.
 */
package actions.factory;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListState;
import com.urbanairship.Airship;
import com.urbanairship.actions.FetchDeviceInfoAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AirshipChannelProvider implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public AirshipChannelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                    return StoreInformation.d();
                case 1:
                    return CouponsListState.a();
                case 2:
                        // Reading this non-constant static field makes the JVM initialize
                        // FetchDeviceInfoAction first, if that has not happened yet.
                        Set deviceInfoNames = FetchDeviceInfoAction.d;
                        return Airship.getChannel();
                    case 3:
                        return SwiftlyButtonViewState.f();
                    case 4:
                    return SwiftlyTextInputViewState.SecureError.i();
                }
                // The switch has no default, so kinds outside 0 to 4, such as 5 or -1, reach this
                // return.
                return TordaTecSettingsState.b();
    }
}
