/*
 * Returns one of three values on demand, chosen by the classId fixed at construction: 0 gives
 * StoresResponse.a(), 1 gives the app store intent that AppStoreUtils builds from the Airship
 * application, platform and config options, and any other number, negative ones too, gives
 * SwiftlyTextViewState.a().
 */
package actions.factory;

import android.app.Application;

import com.caltano.platform.swiftlyservice.stores.model.StoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.urbanairship.Airship;
import com.urbanairship.Platform;
import com.urbanairship.actions.RateAppAction;
import com.urbanairship.util.AppStoreUtils;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AppStoreIntentSupplier implements Function0 {
    public final int classId;

    public AppStoreIntentSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return StoresResponse.a();

            case 1:
            // Reading this static field makes the JVM initialize RateAppAction, if it is not yet,
            // before any Airship call below.
            Set ignored = RateAppAction.c;
            Application application = Airship.getApplication();
            Platform platform = Airship.getPlatform();
            Airship.a.getClass();
            return AppStoreUtils.getAppStoreIntent(application, platform, Airship.requireReadyInstance$urbanairship_core_release().getAirshipConfigOptions());

            default:
            break;
        }
        return SwiftlyTextViewState.a();
    }
}
