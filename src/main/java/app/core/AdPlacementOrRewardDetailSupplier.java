/*
 * Supplies one of two values, chosen by the kind fixed at construction:
 * SwiftlyAdPlacementViewState.a() for kind 0 and PointsHistoryActivityEntryDetailReward.c() for
 * any other kind.
 */
package app.core;

import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetailReward;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function0;

public final class AdPlacementOrRewardDetailSupplier implements Function0 {
    public final int kind;

    public AdPlacementOrRewardDetailSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyAdPlacementViewState.a();
            // Every kind other than 0 lands here, including negatives such as -1 and values such
            // as 7.
            default:
                return PointsHistoryActivityEntryDetailReward.c();
        }
    }
}
