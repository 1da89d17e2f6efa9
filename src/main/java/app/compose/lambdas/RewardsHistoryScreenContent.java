/*
 * Adapts a DefaultRewardsHistoryViewModel into a Compose content function that draws
 * RewardsScreensKt.LoyaltyHistoryScreen and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsHistoryScreenContent implements Function2 {
    public final DefaultRewardsHistoryViewModel viewModel;

    /**
     * The changedFlags argument is discarded.
     */
    public RewardsHistoryScreenContent(DefaultRewardsHistoryViewModel rewardsHistoryViewModel, int changedFlags) {
        this.viewModel = rewardsHistoryViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes updateChangedFlags(1) regardless of the caller's mask, which is only
        // type-checked; RewardPointsHistoryDetailsScreenHostContent calls the same entry point
        // with a RewardPointsHistoryDetailsViewModel.
        RewardsScreensKt.LoyaltyHistoryScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
