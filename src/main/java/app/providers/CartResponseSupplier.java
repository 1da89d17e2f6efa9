/*
 * Returns a value chosen by the kind code: kind 0 the ShoppingCartResponse serializer, kind 1 a
 * fixed message about marking messages deleted, kind 2 the second CameraViewState serializer, and
 * any other code the first StackedNewPrice serializer.
 */
package app.providers;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class CartResponseSupplier implements Function0 {
    public final int kind;

    public CartResponseSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShoppingCartResponse.createSerializer();
            case 1:
                return "Failed to mark messages as deleted!";
            case 2:
                return CameraViewState.createSecondSerializer();
            default:
                // Negative codes and codes above 2 both end here.
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.StackedNewPrice.createFirstSerializer();
        }
    }
}
