/*
 * Returns a serializer chosen by kind. Kind 0 gives the kotlinx JsonObjectSerializer singleton,
 * and kinds 1 and 2 request serializers from two view-state classes. Every other kind returns
 * Unit, so only 0 to 2 yield serializers.
 */
package app.ui.serializers;

import com.caltano.platform.ui.componentCore.AdAspectRatio;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class JsonObjectSerializerProvider implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public JsonObjectSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonObjectSerializer.INSTANCE;
            case 1:
                return AdAspectRatio.createSerializer();
            case 2:
                return SwiftlyHCouponCardViewState.Content.Redeemed.createFirstSerializer();
            default:
                // Covers every kind other than 0, 1 and 2, including negatives.
                return Unit.INSTANCE;
        }
    }
}
