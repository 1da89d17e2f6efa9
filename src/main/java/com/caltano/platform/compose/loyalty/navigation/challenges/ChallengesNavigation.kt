package com.caltano.platform.compose.loyalty.navigation.challenges

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The challenges graph's screens. */
sealed class ChallengesDestinations(override val route: String) : NavigationDestination {
    object Challenges : ChallengesDestinations("challenges/list")

    object ChallengeDetails : ChallengesDestinations("challenges/details")
}
