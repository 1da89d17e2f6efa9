/*
 * Adapts SwiftlyAdPlacementViewState.Single.k to a Function3, casting all three untyped arguments
 * to String and forwarding them in order.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class AdPlacementSingleKMapper implements Function3 {
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        return SwiftlyAdPlacementViewState.Single.k((String) p, (String) p2, (String) p3);
    }
}
