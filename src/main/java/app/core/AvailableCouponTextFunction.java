/*
 * Kotlin one-argument function that forwards its argument, as a String, to the Available factory
 * and returns whatever it builds.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function1;

/**
 * {@linkplain Function1} with bind to
 * {@linkplain SwiftlyHCouponCardViewState.Content.Available#d(String)}.
 */
public final class AvailableCouponTextFunction implements Function1 {
    @Override
    public final Object invoke(Object text) {
        // A non-String argument throws ClassCastException before d runs, while null passes the
        // cast unchanged.
        return SwiftlyHCouponCardViewState.Content.Available.d((String) text);
    }
}
