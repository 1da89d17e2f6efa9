/*
 * Wraps a ContentView from the points history details state so it can be drawn later. Invoke hands
 * the stored changedFlags, the Composer and that view to RewardPointsHistoryDetailsScreenKt.k and
 * returns whatever that call yields.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsBannerContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState$ContentView content;

    public RewardPointsHistoryDetailsBannerContent(RewardPointsHistoryDetailsContentViewState$ContentView rewardPointsHistoryDetailsContentViewState$ContentView, int changedFlags) {
        this.content = rewardPointsHistoryDetailsContentViewState$ContentView;
        this.changedFlags = changedFlags;
    }

    /**
     * Set once in the constructor; the mask given to invoke is checked for type but never used in
     * its place.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.k(this.changedFlags, composer, this.content);
    }
}
