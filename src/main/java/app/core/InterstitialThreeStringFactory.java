/*
 * Adapts an interstitial ad placement helper to Function3. invoke casts its three arguments to
 * String in order and returns the helper's result. Other types throw ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class InterstitialThreeStringFactory implements Function3 {
    public InterstitialThreeStringFactory() {
    }

    @Override
    public final Object invoke(Object arg0, Object r1, Object r2) {
        return SwiftlyAdPlacementViewState.Interstitial.ignoreFailureInit((String) arg0, (String) r1, (String) r2);
    }
}
