/*
 * Returns one of four fixed values, chosen by kind: the nearby-stores view state's first-field
 * serializer, the points-history row's second-field serializer, the basket requirement serializer,
 * or the reward points history intent serializer.
 */
package app.loyalty.state;

import com.caltano.platform.swiftlyservice.loyalty.model.BasketRequirement;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryIntent;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public ViewStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearbyStoresViewState.createFirstFieldSerializer();
            case 1:
                return SwiftlyRowViewState.PointsHistory.createSecondFieldSerializer();
            case 2:
                return BasketRequirement.createSerializer();
            // Only 0, 1 and 2 select their own branch, so any other kind yields the intent
            // serializer result.
            default:
                return RewardPointsHistoryIntent.createSerializer();
        }
    }
}
