/*
 * Kotlin four-argument function that casts its arguments and forwards them unchanged, in order, to
 * SingleBanner.j, returning its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

/**
 * {@linkplain Function4} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.SingleBanner#j(String, String, AdActionType, AdType)}.
 */
public final class SingleBannerAdPlacementTypedFactory implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object actionType, Object adType) {
        // A wrong type in any position throws ClassCastException before j runs, while null
        // arguments pass the casts and reach j as given.
        return SwiftlyAdPlacementViewState.SingleBanner.j((String) first, (String) second, (AdActionType) actionType, (AdType) adType);
    }
}
