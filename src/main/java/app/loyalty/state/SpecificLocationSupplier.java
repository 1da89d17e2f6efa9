/*
 * Returns one of four fixed values, chosen by the kind given at construction: the serializer for
 * specific-location nearby-stores arguments, the points-history row's third-field serializer, the
 * activated challenge status serializer, or the reward points history external event serializer.
 */
package app.loyalty.state;

import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallengeStatus;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryExternalEvent;

import kotlin.jvm.functions.Function0;

public final class SpecificLocationSupplier implements Function0 {
    /** Selects which value {@link #invoke()} supplies. */
    public final int kind;

    public SpecificLocationSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NearbyStoresArguments.SpecificLocation.createSerializer();
            case 1:
                return SwiftlyRowViewState.PointsHistory.createThirdFieldSerializer();
            case 2:
                return ActivatedChallengeStatus.createSerializer();
            // Kinds outside 0 to 2, such as 4 or -1, all return the external event serializer
            // result.
            default:
                return RewardPointsHistoryExternalEvent.createSerializer();
        }
    }
}
