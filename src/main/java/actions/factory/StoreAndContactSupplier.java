/*
 * Maps classId, set once in the constructor, to one of six factory calls: ids 0 to 4 each return
 * their own value, with 2 giving the Airship contact, and every other id falls through to
 * TordaTecSettingsState.c(). Results are not stored, so repeated invoke calls repeat the lookup.
 */
package actions.factory;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.FetchDeviceInfoAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StoreAndContactSupplier implements Function0 {
    public final int classId;

    public StoreAndContactSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return StoreInformation.e();

            case 1:
            return CouponsListViewState.a();

            case 2:
            // The static read initializes FetchDeviceInfoAction before the contact is fetched.
            Set ignored = FetchDeviceInfoAction.d;
            return Airship.getContact();

            case 3:
            return SwiftlyButtonWidth.a();

            case 4:
            return SwiftlyTextInputViewState.SecureError.h();

            default:
            break;
        }
        return TordaTecSettingsState.c();
    }
}
