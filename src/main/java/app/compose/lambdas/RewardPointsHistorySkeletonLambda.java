/*
 * Adapts a two-argument call into rendering the reward points history details skeleton, supplying
 * on every call the skeleton view state fixed at construction.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistorySkeletonLambda implements Function2 {

    public final RewardPointsHistoryDetailsContentViewState.Skeleton skeleton;

    public RewardPointsHistorySkeletonLambda(RewardPointsHistoryDetailsContentViewState.Skeleton skeleton) {
        this.skeleton = skeleton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is passed first, then the Composer from the first argument,
        // then the held skeleton.
        return RewardPointsHistoryDetailsScreenKt.renderSkeleton((Integer) obj2, (Composer) obj, this.skeleton);
    }
}
