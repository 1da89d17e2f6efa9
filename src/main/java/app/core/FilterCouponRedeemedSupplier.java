/*
 * Three-way Function0 chosen by the constructor's int. Variant 0 returns the filter options
 * serializer and 1 the redeemed coupon serializer. Any other value returns Unit.INSTANCE without
 * other work.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterCouponRedeemedSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public FilterCouponRedeemedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyFilterOptionsViewState.createSerializer();
            case 1:
                return SwiftlyVCouponCardViewState.Content.Redeemed.createSerializer();
            // Callers using a variant other than 0 or 1 receive Unit here, not a serializer.
            default:
                return Unit.INSTANCE;
        }
    }
}
