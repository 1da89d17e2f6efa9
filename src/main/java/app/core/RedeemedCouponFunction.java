/*
 * Casts its one argument to String, forwards it to Redeemed.ignoreString and returns that result;
 * other types throw ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class RedeemedCouponFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SwiftlyVCouponCardViewState.Content.Redeemed.ignoreString((String) value);
    }
}
