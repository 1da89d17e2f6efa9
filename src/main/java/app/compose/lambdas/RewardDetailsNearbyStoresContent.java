/*
 * Keeps a reward details view state and a nearby stores view state for deferred Compose rendering.
 * Invoke checks the type of the incoming mask, then passes the stored changedFlags, the Composer,
 * the nearby stores state and the details state to RewardDetailsScreenKt.c.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewState;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsNearbyStoresContent implements Function2 {
    public final RewardDetailsViewState detailsState;
    public final NearbyStoresViewState nearbyStoresState;

    public RewardDetailsNearbyStoresContent(RewardDetailsViewState rewardDetailsViewState, NearbyStoresViewState nearbyStoresViewState, int changedFlags) {
        this.detailsState = rewardDetailsViewState;
        this.nearbyStoresState = nearbyStoresViewState;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The nearby stores state is passed before the details state, the reverse of the
        // constructor's parameter order.
        return RewardDetailsScreenKt.c(this.changedFlags, composer, this.nearbyStoresState, this.detailsState);
    }
}
