/*
 * Returns one of four fixed values, chosen by kind: the serializer result for the current-location
 * nearby-stores arguments, the points-history row's fourth-field serializer, the activated
 * challenge serializer, or the reward points history content state serializer.
 */
package app.loyalty.state;

import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function0;

public final class HistoryStateSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public HistoryStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearbyStoresArguments.CurrentLocation.createSerializer();
            case 1:
                return SwiftlyRowViewState.PointsHistory.createFourthFieldSerializer();
            case 2:
                return ActivatedChallenge.createSerializer();
            // Only kinds 0, 1 and 2 are matched; every other int, for example 3 or -5, returns the
            // content state result.
            default:
                return RewardPointsHistoryContentState.createSerializer();
        }
    }
}
