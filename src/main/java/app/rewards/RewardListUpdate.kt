package app.rewards

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListUpdate(val viewModel: DefaultRewardListViewModel, val rewards: List<Reward>) :
    Function1<RewardListModelState, RewardListModelState> {

    override fun invoke(state: RewardListModelState): RewardListModelState {
        // Starts from viewModel.modelState rather than the incoming state and replaces only the
        // reward list.
        return viewModel.modelState.copy(rewards = rewards)
    }
}
