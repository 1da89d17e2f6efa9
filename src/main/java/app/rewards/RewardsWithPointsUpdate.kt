/*
 * Applies a loaded rewards bundle to the reward list state, setting rewards, points and count
 * together.
 */
package app.rewards

import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardsWithPointsUpdate(
    val viewModel: DefaultRewardListViewModel,
    val rewards: RewardsWithPoints
) : Function1<RewardListModelState, RewardListModelState> {

    /**
     * The copy starts from the view model's current modelState, not from the state argument.
     */
    override fun invoke(state: RewardListModelState): RewardListModelState = viewModel.modelState.copy(
        rewards = rewards.rewards,
        points = rewards.points,
        count = rewards.count
    )
}
