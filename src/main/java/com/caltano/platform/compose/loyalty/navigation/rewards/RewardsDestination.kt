/*
 * Lists the rewards screens as singleton destinations, each with a fixed route under rewards/ and
 * no path arguments. Because each is also an ExternalEvent, any of them can be reported straight
 * to a router, which receives the same instance every time.
 */
package com.caltano.platform.compose.loyalty.navigation.rewards

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The rewards graph's screens; reporting one opens it. */
sealed class RewardsDestination(override val route: String) : NavigationDestination, ExternalEvent {
    object AllRewards : RewardsDestination("rewards/allRewards")

    object AddedRewards : RewardsDestination("rewards/addedRewards")

    object RedeemedRewards : RewardsDestination("rewards/redeemedRewards")

    object RewardDetails : RewardsDestination("rewards/rewardDetails")

    object RewardsHistory : RewardsDestination("rewards/rewardsHistory")

    object PointsHistory : RewardsDestination("rewards/pointsHistory")

    object PointsHistoryDetails : RewardsDestination("rewards/pointsHistoryDetails")
}
