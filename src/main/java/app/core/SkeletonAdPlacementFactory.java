/*
 * Kotlin four-argument function that casts its arguments to two Strings, an AdActionType and an
 * AdType, and forwards them to Skeleton.b.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

/**
 * {@linkplain Function4} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.Skeleton#b(String, String, AdActionType, AdType)}.
 */
public final class SkeletonAdPlacementFactory implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // The casts check types at runtime, so a mismatch throws ClassCastException and b is not
        // called. Null values pass through.
        return SwiftlyAdPlacementViewState.Skeleton.b((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
