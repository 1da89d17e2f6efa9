/*
 * Adapts a clipped-coupon helper to Function1. invoke casts its one argument to String, so any
 * other type throws ClassCastException, and it returns whatever the helper gives back.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class CouponClippedAltFunction implements Function1 {
    public CouponClippedAltFunction() {
    }

    @Override
    public final Object invoke(Object arg0) {
        return SwiftlyVCouponCardViewState.Content.Clipped.ignoreClippedActionAlt((String) arg0);
    }
}
