/*
 * Two-way Function0 whose constructor int selects the result. Variant 0 returns the rewards
 * horizontal list serializer, and any other value returns the serializer of the generic content
 * view.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$Generic;

import kotlin.jvm.functions.Function0;

public final class TilesRewardsDetailsSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public TilesRewardsDetailsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHorizontalListViewState.Rewards.createSerializer();
            // Catches all non-zero variants, including negatives.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$Generic.createSerializer();
        }
    }
}
