/*
 * Shows a points transaction through the same LoyaltyHistoryScreen that the points history uses.
 * The screen is fed the inner model that getViewModel returns from the held details view model,
 * and only the caller's composer is passed on.
 */
package app.composables.rewards;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A points transaction's content. */
public final class RewardPointsHistoryDetailsContent implements Function4 {
    public final AndroidRewardPointsHistoryDetailsViewModel viewModel;

    public RewardPointsHistoryDetailsContent(AndroidRewardPointsHistoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        RewardsScreensKt.LoyaltyHistoryScreen(viewModel.getViewModel(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
