/*
 * Returns a value chosen by the kind code. Kinds 0 and 2 give serializers, and kind 1 builds a new
 * ActionRegistry.Entry around a fresh MessageCenterAction. Any other code gives the first OnPromo
 * serializer.
 */
package app.providers;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.messagecenter.actions.MessageCenterAction;

import kotlin.jvm.functions.Function0;

public final class ReceiptCameraSupplier implements Function0 {
    public final int kind;

    public ReceiptCameraSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShoppingCartApiV1AddressesPost400Response.createFirstSerializer();
            case 1:
                // This kind creates new objects on every call, so two calls give two distinct
                // entries.
                return new ActionRegistry.Entry(new MessageCenterAction(), null, 6);
            case 2:
                return CameraExternalEvent.DidPressTakePicture.createSerializer();
            default:
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.OnPromo.createFirstSerializer();
        }
    }
}
