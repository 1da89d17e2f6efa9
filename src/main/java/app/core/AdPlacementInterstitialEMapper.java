/*
 * Exposes SwiftlyAdPlacementViewState.Interstitial.e as a one-argument Kotlin function, casting
 * its argument to String first.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function1;

public final class AdPlacementInterstitialEMapper implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return SwiftlyAdPlacementViewState.Interstitial.e((String) p);
    }
}
