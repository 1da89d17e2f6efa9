/*
 * Picks its result from the variant fixed at construction: 0 and 1 forward to static serializer
 * accessors, and any other value returns a random UUID string.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ArrowSubtitleCouponUuidSupplier implements Function0 {
    public final int variant;

    public ArrowSubtitleCouponUuidSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.WithArrowTextAndSubtitle.iconSerializer();
            case 1:
                return CouponDto.childSerializer();
            // Every variant except 0 and 1, negatives included, lands here, and each call makes a
            // new UUID.
            default:
                return UUID.randomUUID().toString();
        }
    }
}
