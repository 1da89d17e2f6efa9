/*
 * Two-way Function0 whose constructor int selects the result. Variant 0 returns the tiles
 * horizontal list serializer, and any other value returns the child serializer of the in-store
 * purchase content view.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$InStorePurchase;

import kotlin.jvm.functions.Function0;

public final class TilesInStorePurchaseSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public TilesInStorePurchaseSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHorizontalListViewState.Tiles.createSerializer();
            // Reached by all non-zero variants, negatives included.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$InStorePurchase.createChildSerializer();
        }
    }
}
