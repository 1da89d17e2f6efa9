/*
 * Holds every input of the wallet screen content and replays them into the wallet screen's content
 * function each time the lambda runs. The inputs are the coupon and reward data, the featured
 * content state, two ads view models, the wallet state and a visibility space. The changed mask
 * captured at construction is the one forwarded, not the one passed to invoke.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewState;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel;
import com.caltano.platform.ui.loyalty.wallet.WalletViewState;

import kotlin.jvm.functions.Function2;

public final class WalletScreenComposable implements Function2 {
    public final Modifier modifier;
    public final CouponsAndRebatesListViewState couponsState;
    public final RewardListViewModel rewardListViewModel;
    public final InteractiveContentViewState interactiveContentState;
    public final AdsViewModel adsViewModel;
    /**
     * Kept separate from adsViewModel and passed right after it in the call, so the two positions
     * must stay in that order.
     */
    public final AdsViewModel secondAdsViewModel;
    public final WalletViewState walletState;
    public final VisibilitySpace visibilitySpace;
    /**
     * Changed mask from the enclosing composition, forwarded as the first argument of
     * walletScreenContent.
     */
    public final int changed;

    public WalletScreenComposable(Modifier modifier, CouponsAndRebatesListViewState couponsState, RewardListViewModel rewardListViewModel, InteractiveContentViewState interactiveContentState, AdsViewModel adsViewModel, AdsViewModel secondAdsViewModel, WalletViewState walletState, VisibilitySpace visibilitySpace, int changed) {
        this.modifier = modifier;
        this.couponsState = couponsState;
        this.rewardListViewModel = rewardListViewModel;
        this.interactiveContentState = interactiveContentState;
        this.adsViewModel = adsViewModel;
        this.secondAdsViewModel = secondAdsViewModel;
        this.walletState = walletState;
        this.visibilitySpace = visibilitySpace;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Argument order differs from field order, and the result of walletScreenContent is
        // returned as is.
        return WalletScreenKt.walletScreenContent(this.changed, composer, modifier, visibilitySpace, interactiveContentState, adsViewModel, secondAdsViewModel, couponsState, rewardListViewModel, walletState);
    }
}
