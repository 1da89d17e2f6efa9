/*
 * Two-way Function0 whose constructor int selects the result. Variant 0 returns the tiles
 * horizontal list child serializer, and any other value returns the serializer of the reward
 * purchase content view.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase;

import kotlin.jvm.functions.Function0;

public final class TilesRewardPurchaseSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public TilesRewardPurchaseSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHorizontalListViewState.Tiles.createChildSerializer();
            // Every non-zero variant, such as 1 or 7, returns this serializer.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase.createSerializer();
        }
    }
}
