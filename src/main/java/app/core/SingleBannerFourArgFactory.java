/*
 * Adapts the single-banner ad placement helper to Function4. invoke casts its arguments, in order,
 * to String, String, AdActionType and AdType, then returns the helper's result. A mismatched type
 * throws ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SingleBannerFourArgFactory implements Function4 {
    public SingleBannerFourArgFactory() {
    }

    @Override
    public final Object invoke(Object arg0, Object r1, Object r2, Object arg3) {
        return SwiftlyAdPlacementViewState.SingleBanner.ignoreClickInitAlt((String) arg0, (String) r1, (AdActionType) r2, (AdType) arg3);
    }
}
