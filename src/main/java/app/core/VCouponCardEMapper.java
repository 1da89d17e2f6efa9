/*
 * Adapts SwiftlyVCouponCardViewState.Content.Available.e to a one-argument Kotlin function,
 * casting its input to String.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class VCouponCardEMapper implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return SwiftlyVCouponCardViewState.Content.Available.e((String) p);
    }
}
