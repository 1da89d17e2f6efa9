/*
 * Supplier that defers to CouponDto.lazyValue and returns whatever it yields each time invoke
 * runs.
 */
package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto;

import kotlin.jvm.functions.Function0;

public final class CouponDtoFactory implements Function0 {
    @Override
    public final Object invoke() {
        return CouponDto.lazyValue();
    }
}
