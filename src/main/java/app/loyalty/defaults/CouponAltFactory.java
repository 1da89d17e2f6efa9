/*
 * Supplier returning Coupon.secondLazyValue on each call; CouponFactory returns firstLazyValue
 * instead.
 */
package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;

import kotlin.jvm.functions.Function0;

public final class CouponAltFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Coupon.secondLazyValue();
    }
}
