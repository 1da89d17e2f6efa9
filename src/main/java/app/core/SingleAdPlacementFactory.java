/*
 * Adapts the single ad placement helper to Function3. invoke casts its three arguments to String,
 * keeps their order and returns the helper's result. A non-String argument throws
 * ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleAdPlacementFactory implements Function3 {
    public SingleAdPlacementFactory() {
    }

    @Override
    public final Object invoke(Object arg0, Object r1, Object r2) {
        return SwiftlyAdPlacementViewState.Single.ignoreTripleInitAlt((String) arg0, (String) r1, (String) r2);
    }
}
