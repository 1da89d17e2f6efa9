/*
 * Two-way Function0 whose constructor int selects the result. Variant 0 returns the element
 * serializer of the tiles horizontal list state, and any other value returns the serializer of the
 * in-store purchase content view.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$InStorePurchase;

import kotlin.jvm.functions.Function0;

public final class TilesInStorePurchaseAltSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public TilesInStorePurchaseAltSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHorizontalListViewState.Tiles.createElementSerializer();
            // Every non-zero variant, for example 1 or -1, ends here.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$InStorePurchase.createSerializer();
        }
    }
}
