/*
 * Yields SwiftlyHorizontalListViewState.Rewards.d() for kind 0 and
 * RewardPointsHistoryDetailsContentViewState$ContentView$Generic.c() for every other kind, so the
 * two share one Function0 class.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$Generic;

import kotlin.jvm.functions.Function0;

public final class HorizontalRewardsOrGenericSupplier implements Function0 {
    /**
     * Set once in the constructor; changing which values map to which branch means editing the
     * switch below.
     */
    public final int kind;

    public HorizontalRewardsOrGenericSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHorizontalListViewState.Rewards.d();
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$Generic.c();
        }
    }
}
