/*
 * Adapts a RewardPointsHistoryDetailsViewModel into a Compose content function that draws
 * RewardsScreensKt.LoyaltyHistoryScreen with it and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsScreenHostContent implements Function2 {
    public final RewardPointsHistoryDetailsViewModel viewModel;

    /**
     * The changedFlags argument is dropped; only the view model is kept.
     */
    public RewardPointsHistoryDetailsScreenHostContent(RewardPointsHistoryDetailsViewModel rewardPointsHistoryDetailsViewModel, int changedFlags) {
        this.viewModel = rewardPointsHistoryDetailsViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask is always updateChangedFlags(1), whatever the caller passed;
        // RewardsHistoryScreenContent calls the same entry point with a
        // DefaultRewardsHistoryViewModel.
        RewardsScreensKt.LoyaltyHistoryScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
