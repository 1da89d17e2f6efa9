/*
 * Returns one of three serializers chosen by the kind code: kind 0 the second
 * AddressValidationResponse serializer, kind 1 the SwiftlyHActionCardViewState serializer, and any
 * other code the second Loaded serializer.
 */
package app.providers;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHActionCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class AddressValidationSupplier implements Function0 {
    public final int kind;

    public AddressValidationSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return AddressValidationResponse.createSecondSerializer();
        }
        // Tested as an inequality so that every code but 0 and 1 defaults here.
        if (i != 1) {
            return SwiftlyPribeRenViewState.Loaded.createSecondSerializer();
        }
        return SwiftlyHActionCardViewState.createSerializer();
    }
}
