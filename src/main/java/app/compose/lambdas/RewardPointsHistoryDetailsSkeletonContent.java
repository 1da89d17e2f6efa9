/*
 * Holds a Skeleton state of the points history details screen and draws it on invoke. It passes
 * the stored changedFlags, the Composer and the skeleton to RewardPointsHistoryDetailsScreenKt.d
 * and returns that call's result.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsSkeletonContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState.Skeleton skeleton;

    public RewardPointsHistoryDetailsSkeletonContent(RewardPointsHistoryDetailsContentViewState.Skeleton skeleton, int changedFlags) {
        this.skeleton = skeleton;
        this.changedFlags = changedFlags;
    }

    /**
     * Stored once; the caller's mask is checked for type but not forwarded.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.d(this.changedFlags, composer, this.skeleton);
    }
}
