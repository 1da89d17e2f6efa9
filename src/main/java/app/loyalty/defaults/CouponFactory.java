/*
 * Supplier returning Coupon.firstLazyValue on each call; CouponAltFactory is its counterpart for
 * secondLazyValue.
 */
package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;

import kotlin.jvm.functions.Function0;

public final class CouponFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Coupon.firstLazyValue();
    }
}
