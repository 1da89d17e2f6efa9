/*
 * Adapts a single-banner ad placement helper to Function2. invoke casts the first argument to
 * String and the second to Boolean, then returns the helper's result. A mismatched type throws
 * ClassCastException.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleBannerToggleFactory implements Function2 {
    public SingleBannerToggleFactory() {
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return SwiftlyAdPlacementViewState.SingleBanner.ignoreViewDefault((String) arg0, (Boolean) arg1);
    }
}
