/*
 * Adapts an AndroidRewardDetailsCompositeViewModel into a Compose content function that renders
 * RewardsScreensKt.RewardDetailsScreen and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardDetailsScreenContent implements Function2 {
    public final AndroidRewardDetailsCompositeViewModel viewModel;

    /**
     * The changedFlags argument is not stored; invoke builds its own mask instead.
     */
    public RewardDetailsScreenContent(AndroidRewardDetailsCompositeViewModel androidRewardDetailsCompositeViewModel, int changedFlags) {
        this.viewModel = androidRewardDetailsCompositeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes updateChangedFlags(1), a mask with the low bit set, rather than the caller's
        // value.
        RewardsScreensKt.RewardDetailsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
