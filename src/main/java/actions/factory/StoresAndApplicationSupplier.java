/*
 * Returns StoreInformation.a() for classId 0, the Airship Application for 1, and
 * SwiftlyTextInputViewState.SecureError.j() for any other id, computing the value again on each
 * invoke call.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.OpenExternalUrlAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StoresAndApplicationSupplier implements Function0 {
    public final int classId;

    public StoresAndApplicationSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return StoreInformation.a();

            case 1:
            // This read initializes OpenExternalUrlAction, if not done yet, before the Application
            // is fetched.
            Set ignored = OpenExternalUrlAction.c;
            return Airship.getApplication();

            default:
            break;
        }
        return SwiftlyTextInputViewState.SecureError.j();
    }
}
