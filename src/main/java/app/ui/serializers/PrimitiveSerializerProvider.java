/*
 * Returns a serializer chosen by kind. Kind 0 gives the kotlinx JsonPrimitiveSerializer singleton,
 * kind 1 a serializer from the top-categories model, and kind 2 one from a failed coupon view
 * state. Every other value yields the second serializer from a toast view-state class, so each
 * branch returns a serializer.
 */
package app.ui.serializers;

import com.caltano.platform.swiftlyservice.homepage.model.TopCategories;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class PrimitiveSerializerProvider implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public PrimitiveSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE;
            case 1:
                return TopCategories.createSerializer();
            case 2:
                return SwiftlyHCouponCardViewState.Content.Failed.createSerializer();
            default:
                // Also reached by negative kinds, since no range check precedes the switch.
                return ToastAlertViewState.createSecondSerializer();
        }
    }
}
