/*
 * Presents SwiftlyAdPlacementViewState.Single.d as a Function4, so it can be passed where Kotlin
 * expects a four-parameter function.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class AdPlacementSingleDMapper implements Function4 {
    @Override
    public final Object invoke(Object p, Object p2, Object p3, Object p4) {
        // The casts run String, String, AdActionType, AdType and must stay in the order of d's
        // parameters.
        return SwiftlyAdPlacementViewState.Single.d((String) p, (String) p2, (AdActionType) p3, (AdType) p4);
    }
}
