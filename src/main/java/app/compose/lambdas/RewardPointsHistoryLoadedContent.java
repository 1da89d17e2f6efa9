/*
 * Captures the Loaded variant of the points history content state and renders it on invoke through
 * RewardPointsHistoryScreenKt.a. It passes the stored changedFlags and the Composer and returns
 * that call's result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryLoadedContent implements Function2 {
    public final RewardPointsHistoryContentState.Loaded loadedState;

    public RewardPointsHistoryLoadedContent(RewardPointsHistoryContentState.Loaded loadedState, int changedFlags) {
        this.loadedState = loadedState;
        this.changedFlags = changedFlags;
    }

    /**
     * Kept from construction; the incoming mask is checked to be an Integer and then ignored.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryScreenKt.a(this.changedFlags, composer, this.loadedState);
    }
}
