/*
 * Captures a RewardPointsHistoryContentState and renders it on invoke by passing the stored
 * changedFlags, the Composer and the state to RewardPointsHistoryScreenKt.c. The caller's mask is
 * only checked to be a non-null Integer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryContentStateContent implements Function2 {
    public final RewardPointsHistoryContentState state;

    public RewardPointsHistoryContentStateContent(RewardPointsHistoryContentState rewardPointsHistoryContentState, int changedFlags) {
        this.state = rewardPointsHistoryContentState;
        this.changedFlags = changedFlags;
    }

    /**
     * Forwarded unchanged on every invoke.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryScreenKt.c(this.changedFlags, composer, this.state);
    }
}
