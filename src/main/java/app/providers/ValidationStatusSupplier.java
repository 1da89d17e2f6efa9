/*
 * Returns a value chosen by the kind code: kind 0 the ValidationStatus serializer, kind 1 a fixed
 * message about deleting all messages, kind 2 the first CameraViewState serializer, and any other
 * code the third StackedNewPrice serializer.
 */
package app.providers;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ValidationStatus;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class ValidationStatusSupplier implements Function0 {
    public final int kind;

    public ValidationStatusSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ValidationStatus.createSerializer();
            case 1:
                return "Failed to delete all messages!";
            case 2:
                // The first CameraViewState serializer; kind 2 in CartResponseSupplier returns the
                // second.
                return CameraViewState.createFirstSerializer();
            default:
                return SwiftlyPribeRenViewState.Loaded.PriceTemplate.StackedNewPrice.createThirdSerializer();
        }
    }
}
