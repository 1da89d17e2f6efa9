/*
 * Returns SwiftlyHorizontalListViewState.Empty.b() when built with kind 0, and
 * RewardPointsHistoryDetailsContentViewState$ContentView$BalanceAdjustment.c() for every other
 * kind. The choice is fixed per instance because kind is final.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$BalanceAdjustment;

import kotlin.jvm.functions.Function0;

public final class HorizontalEmptyOrBalanceAdjustmentSupplier implements Function0 {
    public final int kind;

    public HorizontalEmptyOrBalanceAdjustmentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHorizontalListViewState.Empty.b();
            // Any value besides 0, negative or positive, selects this branch.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$BalanceAdjustment.c();
        }
    }
}
