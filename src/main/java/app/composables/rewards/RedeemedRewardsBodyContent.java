/*
 * Shows the reward list screen for the held composite view model as an untyped four-argument
 * function, drawing exactly what CartBodyContent draws. Only the constructor differs, since it
 * takes no kind.
 */
package app.composables.rewards;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The redeemed rewards' content. */
public final class RedeemedRewardsBodyContent implements Function4 {
    public final AndroidRewardListCompositeViewModel viewModel;

    public RedeemedRewardsBodyContent(AndroidRewardListCompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        // The scope, view state and changed flags are ignored.
        RewardsScreensKt.RewardListScreen(viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
