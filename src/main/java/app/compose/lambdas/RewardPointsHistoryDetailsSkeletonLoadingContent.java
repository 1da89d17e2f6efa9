/*
 * Wraps the same Skeleton state type as RewardPointsHistoryDetailsSkeletonContent but delegates to
 * RewardPointsHistoryDetailsScreenKt.f. Invoke passes the stored changedFlags, the Composer and
 * the skeleton, and returns what that call returns.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsSkeletonLoadingContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState.Skeleton skeleton;

    public RewardPointsHistoryDetailsSkeletonLoadingContent(RewardPointsHistoryDetailsContentViewState.Skeleton skeleton, int changedFlags) {
        this.skeleton = skeleton;
        this.changedFlags = changedFlags;
    }

    /**
     * Forwarded as the mask on every invoke and not updated afterwards.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        return RewardPointsHistoryDetailsScreenKt.f(this.changedFlags, composer, this.skeleton);
    }
}
