/*
 * Casts both arguments to String and forwards them, in order, to
 * MultipleBanner.ignoreStringPairInitD, returning its result unchanged.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class MultipleBannerPairInitFunction implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return SwiftlyAdPlacementViewState.MultipleBanner.ignoreStringPairInitD((String) first, (String) second);
    }
}
