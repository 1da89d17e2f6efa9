/*
 * Two-way Function0 selected by the int fixed at construction. Variant 0 returns the fitted image
 * view state serializer, and any other value returns the coupon skeleton serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class FittedImageCouponSkeletonSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public FittedImageCouponSkeletonSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyFittedImageViewState.createSerializer();
            // Catches every non-zero variant, negatives included, so no value is rejected.
            default:
                return SwiftlyVCouponCardViewState.Skeleton.createSerializer();
        }
    }
}
