/*
 * Kotlin four-argument function that casts its arguments to two Strings, an AdActionType and an
 * AdType, and passes them in order to SingleBanner.u.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

/**
 * {@linkplain Function4} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.SingleBanner#u(String, String, AdActionType, AdType)}.
 */
public final class SingleBannerAdPlacementFourArgFactory implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // Casts are evaluated left to right, so the first mismatched type throws
        // ClassCastException before u is called. Null arguments pass every cast.
        return SwiftlyAdPlacementViewState.SingleBanner.u((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
