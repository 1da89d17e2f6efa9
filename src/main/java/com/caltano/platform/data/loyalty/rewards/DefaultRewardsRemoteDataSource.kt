/*
 * Calls the loyalty client for the reward and points endpoints and converts their DTOs into domain
 * rewards and transactions. List calls unwrap the response object to its list before mapping.
 * Single-reward calls map the reward the API answers, so after activate or redeem the caller gets
 * the reward's new state. All conversion goes through mapReward and mapTransaction.
 */
package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.data.loyalty.PointsHistoryResponseDto
import com.caltano.platform.data.loyalty.PointsTransactionDto
import com.caltano.platform.data.loyalty.RewardDto
import com.caltano.platform.data.loyalty.RewardsResponseDto
import com.caltano.platform.domain.loyalty.models.rewards.PointsHistory
import com.caltano.platform.domain.loyalty.models.rewards.PointsTransaction
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart

/**
 * The rewards and points of the loyalty API: rewards by state (`GET loyalty/rewards?state=`), adding
 * one (`POST loyalty/rewards/{id}/activate`), the rewards history (`GET loyalty/rewards/history`) and
 * the points history (`GET loyalty/points/history`); one reward (`GET loyalty/rewards/{id}`) and
 * redeeming an added one (`POST loyalty/rewards/{id}/redeem`).
 */
class DefaultRewardsRemoteDataSource(private val client: LoyaltyApiClient) {
    /**
     * The state enum's name becomes the query value, so a state named ACTIVE gives
     * 'rewards?state=ACTIVE'; the query is written into the path string, not added as a parameter.
     */
    suspend fun getRewards(state: RewardState): Outcome<List<Reward>> =
        client.call(HttpMethod.Get, "rewards?state=${state.name}", RewardsResponseDto.serializer()).mapSuccess { it.rewards.map(::mapReward) }

    /**
     * The id is percent-encoded before it goes into the path.
     */
    suspend fun activateReward(rewardId: String): Outcome<Reward> =
        client.call(HttpMethod.Post, "rewards/${rewardId.encodeURLPathPart()}/activate", RewardDto.serializer()).mapSuccess(::mapReward)

    suspend fun getReward(rewardId: String): Outcome<Reward> =
        client.call(HttpMethod.Get, "rewards/${rewardId.encodeURLPathPart()}", RewardDto.serializer()).mapSuccess(::mapReward)

    suspend fun redeemReward(rewardId: String): Outcome<Reward> =
        client.call(HttpMethod.Post, "rewards/${rewardId.encodeURLPathPart()}/redeem", RewardDto.serializer()).mapSuccess(::mapReward)

    /**
     * The history answers the same wrapper as the rewards list, so it decodes with
     * RewardsResponseDto.
     */
    suspend fun getRewardsHistory(): Outcome<List<Reward>> =
        client.call(HttpMethod.Get, "rewards/history", RewardsResponseDto.serializer()).mapSuccess { it.rewards.map(::mapReward) }

    /**
     * The balance comes from the response, not summed from the transactions.
     */
    suspend fun getPointsHistory(): Outcome<PointsHistory> =
        client.call(HttpMethod.Get, "points/history", PointsHistoryResponseDto.serializer())
            .mapSuccess { response -> PointsHistory(response.balance, response.transactions.map(::mapTransaction)) }

    /**
     * valueOf needs the state string to match a RewardState name exactly, case included; any other
     * value throws IllegalArgumentException.
     */
    private fun mapReward(dto: RewardDto) =
        Reward(dto.id, dto.title, dto.description, dto.points, RewardState.valueOf(dto.state), dto.date)

    /**
     * type and storeName pass through unchanged, and storeName may be null.
     */
    private fun mapTransaction(dto: PointsTransactionDto) =
        PointsTransaction(dto.id, dto.date, dto.description, dto.points, dto.type, dto.storeName)
}
