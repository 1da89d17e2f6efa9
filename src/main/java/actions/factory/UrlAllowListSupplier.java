/*
 * Chooses by classId among four results: 0 gives StoreInformation.c(), 1 the Airship URL allow
 * list, 2 SwiftlyCartItemViewState.b(), and anything else
 * SwiftlyTextInputViewState.SecureError.e(). No value is cached between invoke calls.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.OpenExternalUrlAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class UrlAllowListSupplier implements Function0 {
    public final int classId;

    public UrlAllowListSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return StoreInformation.c();

            case 1:
            // The static read initializes OpenExternalUrlAction before the allow list is taken
            // from Airship.
            Set ignored = OpenExternalUrlAction.c;
            return Airship.getUrlAllowList();

            case 2:
            return SwiftlyCartItemViewState.b();

            default:
            break;
        }
        return SwiftlyTextInputViewState.SecureError.e();
    }
}
