/*
 * Holds a ContentView of the points history details state as a Compose content function. Each
 * invoke passes the stored changedFlags, the Composer and that view to
 * RewardPointsHistoryDetailsScreenKt.h and returns its result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsContentViewContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState$ContentView content;

    public RewardPointsHistoryDetailsContentViewContent(RewardPointsHistoryDetailsContentViewState$ContentView rewardPointsHistoryDetailsContentViewState$ContentView, int changedFlags) {
        this.content = rewardPointsHistoryDetailsContentViewState$ContentView;
        this.changedFlags = changedFlags;
    }

    /**
     * Captured at construction; this value, not the caller's mask, reaches the renderer.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // An argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.h(this.changedFlags, composer, this.content);
    }
}
