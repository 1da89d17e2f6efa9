/*
 * Returns the TintedTexts icon tint serializer when the variant fixed at construction is 0, and
 * the coupon serializer otherwise.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class TintedOrCouponSupplier implements Function0 {
    public final int variant;

    public TintedOrCouponSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.TintedTexts.iconTintSerializer();
            // Any nonzero variant, including negative values, takes this branch.
            default:
                return Coupon.childSerializer();
        }
    }
}
