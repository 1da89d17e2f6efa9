/*
 * Returns a value chosen by the kind code. Kinds 0 and 1 give serializers, and kind 2 gives the
 * first Loaded serializer of SwiftlyPribeRenViewState. Every other code gives a fixed error
 * message for NotificationProxyActivity.
 */
package app.providers;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;
import com.urbanairship.push.NotificationProxyActivity;

import kotlin.jvm.functions.Function0;

public final class AddressSupplier implements Function0 {
    public final int kind;

    public AddressSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return AddressComponent.createSerializer();
        }
        if (i == 1) {
            return SwiftlyFullWidthImageViewState.createSerializer();
        }
        // All codes other than 0, 1 and 2 land here, e.g. 3 or -1, which is why kind 2 is handled
        // only after this branch.
        if (i != 2) {
            // Reading the field initializes the class.
            int ignored = NotificationProxyActivity.a;
            return "NotificationProxyActivity - Exception when processing notification intent.";
        }
        return SwiftlyPribeRenViewState.Loaded.createFirstSerializer();
    }
}
