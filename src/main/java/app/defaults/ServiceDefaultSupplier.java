/*
 * Returns a value chosen by the kind code, using a chain of if tests in place of a switch. Kinds
 * 0, 1, 2, 4 and 5 each return a serializer, and kind 3 returns the Airship permissions manager.
 * Any other code returns the TordaTecSettingsState serializer.
 */
package app.defaults;

import com.caltano.platform.feature.valtaria.TordaTecSettingsState;
import com.caltano.platform.framework.batcher.ShareStrategy;
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.urbanairship.Airship;
import com.urbanairship.actions.EnableFeatureAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ServiceDefaultSupplier implements Function0 {
    public final int kind;

    public ServiceDefaultSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ShareStrategy.createSerializer();
        }
        if (i == 1) {
            return StoreInformation.createSerializer();
        }
        if (i == 2) {
            return CouponsListExternalEvent.DidClickViewAll.createSerializer();
        }
        if (i == 4) {
            return SwiftlyButtonViewState.createSerializer();
        }
        if (i == 5) {
            return SwiftlyTextInputViewState.SecureError.createSerializer();
        }
        // Kind 3 is the only value that fails this check, so it falls through below; e.g. kind 7
        // or -1 returns the TordaTecSettingsState serializer.
        if (i != 3) {
            return TordaTecSettingsState.createSerializer();
        }
        // Reading the field initializes the class.
        Set ignored = EnableFeatureAction.d;
        // Fetched only after the EnableFeatureAction read above, so that class is set up first.
        return Airship.getPermissionsManager();
    }
}
