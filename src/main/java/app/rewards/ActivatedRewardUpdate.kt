/*
 * A reducer applied after a reward is activated: it marks the matching reward as ACTIVE and takes
 * the new point total from the activation result.
 */
package app.rewards

import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.caltano.platform.util.replaceItemMatching

class ActivatedRewardUpdate(val result: ActivatedRewardResult, val reward: Reward) :
    Function1<RewardListModelState, RewardListModelState> {

    override fun invoke(state: RewardListModelState): RewardListModelState {
        val points = result.points
        val rewards =
            state.rewards.replaceItemMatching({ it.id == reward.id }) {
                it.copy(state = RewardState.ACTIVE)
            }

        return state.copy(rewards = rewards, points = points)
    }
}
