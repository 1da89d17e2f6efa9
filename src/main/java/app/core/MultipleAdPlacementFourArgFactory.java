/*
 * Kotlin four-argument function that casts each argument to the expected type and passes all four,
 * in order, to the Multiple.g factory, returning its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

/**
 * {@linkplain Function4} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.Multiple#g(String, String, AdActionType, AdType)}.
 */
public final class MultipleAdPlacementFourArgFactory implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // Casts run left to right, so a wrong type throws ClassCastException at the first mismatch
        // and g is never called. Null values pass every cast.
        return SwiftlyAdPlacementViewState.Multiple.g((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
