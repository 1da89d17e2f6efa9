/*
 * Returns a value chosen by the kind code: kind 0 the third
 * ShoppingCartApiV1AddressesPost400Response serializer, kind 1 a fixed message about locally
 * deleted messages, kind 2 the DidPressUpload serializer, and any other code the RegPrice
 * serializer.
 */
package app.providers;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class MessageFailureSupplier implements Function0 {
    public final int kind;

    public MessageFailureSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShoppingCartApiV1AddressesPost400Response.createThirdSerializer();
            case 1:
                return "Failed to get locally deleted messages!";
            case 2:
                return CameraExternalEvent.DidPressUpload.createSerializer();
            default:
                // Codes 3 and up and negative codes all land here.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.RegPrice.createSerializer();
        }
    }
}
