/*
 * Adapts a four-argument Kotlin function to Single.ignoreClickInitAlt, casting the first two
 * arguments to String, the third to AdActionType and the fourth to AdType.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SingleAdFunction implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // An argument of the wrong type throws ClassCastException before the call.
        return SwiftlyAdPlacementViewState.Single.ignoreClickInitAlt((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
