/*
 * Forwards each no-argument call to the horizontal coupon Skeleton's first child serializer
 * accessor and returns its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class HCouponSkeletonSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyHCouponCardViewState.Skeleton.firstChildSerializer();
    }
}
