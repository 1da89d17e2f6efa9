/*
 * Returns a value chosen by the kind code. Kinds 0, 2 and 3 give serializers, and kind 1 gives a
 * message that Message Center is not enabled in PrivacyManager. Any other code gives a fixed
 * message for NotificationProxyReceiver.
 */
package app.providers;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;
import com.urbanairship.push.NotificationProxyReceiver;

import kotlin.jvm.functions.Function0;

public final class CouponCardMessageSupplier implements Function0 {
    public final int kind;

    public CouponCardMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The first of the three AddressValidationResponse serializers;
                // AddressValidationSupplier and CouponCardSupplier return the second and the
                // third.
                return AddressValidationResponse.createFirstSerializer();
            case 1:
                return "Unable to show Message Center. FEATURE_MESSAGE_CENTER is not enabled in PrivacyManager.";
            case 2:
                return SwiftlyHCouponCardViewState.Content.createSerializer();
            case 3:
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.createSerializer();
            default:
                // Reading the field initializes the class.
                int ignored = NotificationProxyReceiver.b;
                // Reached by codes 4 and up and by negative codes.
                return "NotificationProxyReceiver - Exception when processing notification intent.";
        }
    }
}
