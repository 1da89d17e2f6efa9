/*
 * Draws reward details in two parts within one call: first the header from a RewardDetailsLambda
 * built on each call from the same view model, then RewardDetailsScreen. The scope and view state
 * are cast only for the header, so they must be a ColumnScope and a
 * RewardDetailsCompositeViewState, or the call throws ClassCastException.
 */
package app.composables.rewards;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The reward details' content (ComposableRouteContent's reward-details kind) under the store header (RewardDetailsLambda). */
public final class RewardDetailsContent implements Function4 {
    public final AndroidRewardDetailsCompositeViewModel viewModel;

    public RewardDetailsContent(AndroidRewardDetailsCompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        new RewardDetailsLambda(viewModel).invoke((ColumnScope) scope, (RewardDetailsCompositeViewState) viewState, (Composer) composer, 0);
        // This comes after the header, so it sits below it in the caller's column.
        RewardsScreensKt.RewardDetailsScreen(viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
