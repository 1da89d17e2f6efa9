/*
 * Returns one of three fixed values, chosen by the kind given at construction: the nearby-stores
 * arguments serializer result, the points-history row's first-field serializer result, or the
 * reward points history arguments serializer result.
 */
package app.loyalty.state;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments;

import kotlin.jvm.functions.Function0;

public final class ArgumentsSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public ArgumentsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearbyStoresArguments.createSerializer();
            case 1:
                return SwiftlyRowViewState.PointsHistory.createFirstFieldSerializer();
            // Any kind other than 0 or 1 falls through to the reward points history arguments
            // result.
            default:
                return RewardPointsHistoryArguments.createSerializer();
        }
    }
}
