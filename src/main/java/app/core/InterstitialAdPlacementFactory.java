/*
 * Adapts the interstitial ad placement helper to Function4. invoke casts its four arguments, in
 * order, to String, String, AdActionType and AdType. It passes them on unchanged and returns the
 * helper's result. A wrongly typed argument throws ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class InterstitialAdPlacementFactory implements Function4 {
    public InterstitialAdPlacementFactory() {
    }

    @Override
    public final Object invoke(Object arg0, Object r1, Object r2, Object arg3) {
        return SwiftlyAdPlacementViewState.Interstitial.ignoreClickDefault((String) arg0, (String) r1, (AdActionType) r2, (AdType) arg3);
    }
}
