/*
 * Returns a value fixed by variant: 0 gives UALog.a(), 1 the row share-sheet icon tint serializer,
 * and any other value, negatives included, the bonus-offer clipped status serializer.
 */
package app.airship2;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferClippedStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.urbanairship.UALog;

import kotlin.jvm.functions.Function0;

public final class MixedValueSupplier implements Function0<Object> {
    // Selects which value invoke() produces.
    public final int variant;

    public MixedValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UALog.a();
            case 1:
                return SwiftlyRowViewState.ShareSheet.iconTintSerializer();
            default:
                return BonusOfferClippedStatus.createSerializer();
        }
    }
}
