/*
 * Returns a serializer chosen by kind. Kind 0 gives the kotlinx JsonArraySerializer singleton, and
 * kinds 1 and 2 request serializers from two view-state classes. Any other value returns Unit
 * rather than a serializer, so callers must use only kinds 0 to 2 when they need a serializer.
 */
package app.ui.serializers;

import com.caltano.platform.ui.componentCore.AdLoadingStrategy;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;

public final class JsonArraySerializerProvider implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public JsonArraySerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonArraySerializer.INSTANCE;
            case 1:
                return AdLoadingStrategy.createSerializer();
            case 2:
                return SwiftlyHCouponCardViewState.Content.Redeemed.createSecondSerializer();
            default:
                // Reached for kind 3 and above and for negative kinds alike.
                return Unit.INSTANCE;
        }
    }
}
