/*
 * Adapts an AndroidRewardListCompositeViewModel into a Compose content function that draws
 * RewardsScreensKt.RewardListScreen and returns Unit; the view model is the only state it
 * captures.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardListScreenContent implements Function2 {
    public final AndroidRewardListCompositeViewModel viewModel;

    /**
     * The changedFlags parameter is accepted but not kept.
     */
    public RewardListScreenContent(AndroidRewardListCompositeViewModel rewardListCompositeViewModel, int changedFlags) {
        this.viewModel = rewardListCompositeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Supplies updateChangedFlags(1) as the mask; the caller's value is only type-checked on
        // the line above.
        RewardsScreensKt.RewardListScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
