package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

/**
 * {@linkplain Function3} factory with bind to
 * {@linkplain SwiftlyAdPlacementViewState.SingleBanner#q(String, String, String)}.
 */
public final class SingleBannerThreeArgFactory implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Casts fail at once on a non-String argument; a null argument reaches q unchanged.
        return SwiftlyAdPlacementViewState.SingleBanner.q((String) first, (String) second, (String) third);
    }
}
