/*
 * Returns a value chosen by the kind code. Kinds 0 and 2 give serializers, kind 1 gives a fixed
 * failure message, and every other code gives a StackedNewPrice serializer.
 */
package app.providers;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraIntent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class CameraMessageSupplier implements Function0 {
    public final int kind;

    public CameraMessageSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShoppingCartApiV1AddressesPost400Response.createSecondSerializer();
            case 1:
                return "Failed to get message!";
            case 2:
                return CameraIntent.createSerializer();
            default:
                // The second StackedNewPrice serializer; CartResponseSupplier and
                // ValidationStatusSupplier return the first and the third.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.StackedNewPrice.createSecondSerializer();
        }
    }
}
