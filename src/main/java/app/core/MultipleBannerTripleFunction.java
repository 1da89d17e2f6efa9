/*
 * Casts all three arguments to String and forwards them, in order, to
 * MultipleBanner.ignoreTripleWrite, returning its result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class MultipleBannerTripleFunction implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return SwiftlyAdPlacementViewState.MultipleBanner.ignoreTripleWrite((String) first, (String) second, (String) third);
    }
}
