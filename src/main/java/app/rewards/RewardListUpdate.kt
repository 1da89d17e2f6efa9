/*
 * A reducer that puts a newly supplied list of rewards into the reward list state it receives. The
 * view model passed in plays no part in building the result.
 */
package app.rewards

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListUpdate(val viewModel: DefaultRewardListViewModel, val rewards: List<Reward>) :
    Function1<RewardListModelState, RewardListModelState> {

    override fun invoke(state: RewardListModelState): RewardListModelState {
        // Replaces only the reward list of the incoming state.
        return state.copy(rewards = rewards)
    }
}
