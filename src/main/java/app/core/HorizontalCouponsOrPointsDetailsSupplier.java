/*
 * Chooses, by the constructor's kind, between SwiftlyHorizontalListViewState.Coupons.d() for 0 and
 * RewardPointsHistoryDetailsContentViewState.a() for all other values, so one class serves as two
 * different suppliers.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function0;

public final class HorizontalCouponsOrPointsDetailsSupplier implements Function0 {
    public final int kind;

    public HorizontalCouponsOrPointsDetailsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyHorizontalListViewState.Coupons.d();
            // Kinds such as 1 or 42 both arrive here.
            default:
                return RewardPointsHistoryDetailsContentViewState.a();
        }
    }
}
