/*
 * Three-way Function0 chosen by the constructor's int. Variant 0 returns the fitted image child
 * serializer and 1 the coupon skeleton child serializer. Any other value returns a fixed message
 * string.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class FittedImageCouponSkeletonAltSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public FittedImageCouponSkeletonAltSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyFittedImageViewState.createChildSerializer();
            case 1:
                return SwiftlyVCouponCardViewState.Skeleton.createChildSerializer();
            // Callers get a String here rather than a serializer, so the runtime type of the
            // result depends on the variant.
            default:
                return "Dismissed already called!";
        }
    }
}
