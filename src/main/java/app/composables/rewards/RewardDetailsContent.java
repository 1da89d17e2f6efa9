package app.composables.rewards;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The reward details' content (ComposableRouteContent's reward-details kind). */
public final class RewardDetailsContent implements Function4 {
    public final AndroidRewardDetailsCompositeViewModel viewModel;

    public RewardDetailsContent(AndroidRewardDetailsCompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        RewardsScreensKt.RewardDetailsScreen(viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
