/*
 * Wraps a ContentView of the points history details state. Each invoke checks that the caller's
 * mask is an Integer, then passes the stored changedFlags, the Composer and the view to
 * RewardPointsHistoryDetailsScreenKt.c and returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsItemContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState$ContentView content;

    public RewardPointsHistoryDetailsItemContent(RewardPointsHistoryDetailsContentViewState$ContentView rewardPointsHistoryDetailsContentViewState$ContentView, int changedFlags) {
        this.content = rewardPointsHistoryDetailsContentViewState$ContentView;
        this.changedFlags = changedFlags;
    }

    /**
     * Captured at construction and reused unchanged for every call.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.c(this.changedFlags, composer, this.content);
    }
}
