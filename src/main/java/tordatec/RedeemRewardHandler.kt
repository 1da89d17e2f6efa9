/*
 * Maps a redeem-reward response into the domain's activated reward result. It uses the rewards
 * data source only for its clock and for the configured expiry date format.
 */
package tordatec

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.parseToExpiryDateFormat
import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.swiftlyservice.loyalty.model.RedeemRewardResponse
import com.caltano.platform.util.date.toLocalDate

class RedeemRewardHandler(val repo: DefaultRewardsRemoteDataSource) : (RedeemRewardResponse) -> ActivatedRewardResult {
    override fun invoke(redeemRewardsResponse: RedeemRewardResponse): ActivatedRewardResult {
        return with(redeemRewardsResponse) {
            // Most fields pass across unchanged. The ending balance goes through toInt, and
            // missing expiring points become 0. A null expiration date stays null through the safe
            // call and is handed, with the clock and format, to parseToExpiryDateFormat.
            ActivatedRewardResult(
                endingBalance = endingBalance.toInt(),
                points = points,
                pointsProgress = pointsProgress,
                pointsNeededForNextReward = pointsNeededForNextReward,
                pointsExpiringSoon = expiringPoints ?: 0,
                rewardsEaligibilityCount = addedRewardsCount,
                expirationDate = parseToExpiryDateFormat(
                    expirationDate?.toLocalDate(),
                    repo.clock,
                    repo.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.rewardsExpiryDateFormat
                ),
            )
        }
    }
}
