/*
 * Returns a serializer chosen by kind. Kind 0 gives the kotlinx JsonNullSerializer singleton, and
 * kinds 1 and 2 request serializers from two view-state classes. Unlike some sibling providers,
 * the default branch also returns a serializer, here the first one from a toast view-state class.
 */
package app.ui.serializers;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonNullSerializer;

public final class JsonNullSerializerProvider implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public JsonNullSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNullSerializer.INSTANCE;
            case 1:
                return AdActionType.createSerializer();
            case 2:
                return SwiftlyHCouponCardViewState.Content.Redeemed.createThirdSerializer();
            // Any kind outside 0 to 2, negative ones included, lands here.
            default:
                return ToastAlertViewState.createFirstSerializer();
        }
    }
}
