package com.caltano.platform.compose.loyalty.navigation.rewards

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The rewards graph's screens. */
sealed class RewardsDestination(override val route: String) : NavigationDestination {
    object AllRewards : RewardsDestination("rewards/allRewards")

    object RewardDetails : RewardsDestination("rewards/rewardDetails")

    object PointsHistoryDetails : RewardsDestination("rewards/pointsHistoryDetails")
}
