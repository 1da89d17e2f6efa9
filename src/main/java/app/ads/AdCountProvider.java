/*
 * Reports how many ads a multiple placement holds, reading the count afresh at each call.
 */
package app.ads;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function0;

public final class AdCountProvider implements Function0 {

    public final SwiftlyAdPlacementViewState.Multiple multipleAds;

    public AdCountProvider(SwiftlyAdPlacementViewState.Multiple multipleAds) {
        this.multipleAds = multipleAds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached. A placement holding three ads yields Integer 3, and an empty list
        // yields 0.
        return Integer.valueOf(this.multipleAds.getAds().size());
    }
}
