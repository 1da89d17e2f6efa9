/*
 * Passes every rewards call straight to the remote data source: rewards for one state, one reward,
 * adding and redeeming by id, and the two histories. Nothing is cached or mapped here.
 */
package com.caltano.platform.domain.loyalty.rewards

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.domain.loyalty.models.rewards.PointsHistory
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.framework.outcome.Outcome

/** The program's rewards for the shopper, adding one for its points, redeeming an added one, and the shopper's rewards and points history. */
class DefaultRewardsInteractor(private val remoteDataSource: DefaultRewardsRemoteDataSource) {
    /**
     * The state goes to the data source as the filter, for example ACTIVE for rewards added but
     * not yet used.
     */
    suspend fun getRewards(state: RewardState): Outcome<List<Reward>> = remoteDataSource.getRewards(state)

    suspend fun activateReward(rewardId: String): Outcome<Reward> = remoteDataSource.activateReward(rewardId)

    suspend fun getReward(rewardId: String): Outcome<Reward> = remoteDataSource.getReward(rewardId)

    suspend fun redeemReward(rewardId: String): Outcome<Reward> = remoteDataSource.redeemReward(rewardId)

    /**
     * Answers rewards, while getPointsHistory answers the points balance with its transactions.
     */
    suspend fun getRewardsHistory(): Outcome<List<Reward>> = remoteDataSource.getRewardsHistory()

    suspend fun getPointsHistory(): Outcome<PointsHistory> = remoteDataSource.getPointsHistory()
}
