/*
 * Adapts a clipped-coupon helper to Function1. invoke casts its only argument to String, so other
 * types throw ClassCastException, and it returns the helper's result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class CouponClippedFunction implements Function1 {
    public CouponClippedFunction() {
    }

    @Override
    public final Object invoke(Object arg0) {
        return SwiftlyVCouponCardViewState.Content.Clipped.ignoreClippedAction((String) arg0);
    }
}
