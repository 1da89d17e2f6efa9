/*
 * Shows the loyalty history screen when called as an untyped four-argument function. It passes on
 * the caller's composer and the inner model that getViewModel unwraps from the held Android
 * history view model.
 */
package app.composables.rewards;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardsScreensKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The rewards history's content (kind 0; the other kind, the cart's top bar, is not in the build). */
public final class CartTopBarContent implements Function4 {
    public final AndroidRewardsHistoryViewModel viewModel;

    public CartTopBarContent(AndroidRewardsHistoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        // The screen takes the inner model, not the Android wrapper.
        RewardsScreensKt.LoyaltyHistoryScreen(viewModel.getViewModel(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
