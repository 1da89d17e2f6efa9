/*
 * Declares the two challenge routes and registers their screens in a navigation graph, passing the
 * router to every screen so that their events reach it. The list route takes no arguments. The
 * details route takes the challenge id as a path segment; the id is read back from the back stack
 * entry and handed to the details screen inside ChallengeDetailsArguments. Each details entry gets
 * its own view model from Koin.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.caltano.platform.compose.loyalty.challenges.ChallengesScreen
import com.caltano.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.ChallengeDetailsArguments
import navigation.ChallengesListComposable
import org.koin.androidx.compose.koinViewModel

/** The challenges graph's screens. */
sealed class ChallengesDestinations(override val route: String) : NavigationDestination {
    object Challenges : ChallengesDestinations("challenges/list")

    object ChallengeDetails : ChallengesDestinations("challenges/details")

    companion object {
        /**
         * The path argument's name. The route pattern and the read in the details entry must both
         * use this same key.
         */
        const val ARG_CHALLENGE_ID = "challengeId"
    }
}

/** The challenges list (the first commit's ChallengesListComposable) and a challenge's details. */
fun NavGraphBuilder.addChallengesNavigation(navigationRouter: BaseNavigationRouter) {
    // ChallengesListComposable is built with the router and invoked on the spot, with this scope,
    // the back stack entry and the current composer.
    composable(ChallengesDestinations.Challenges.route) { ChallengesListComposable(navigationRouter).invoke(this, it, currentComposer, 0) }
    // The details route carries the challenge id as a string path argument.
    composable(
        ChallengesDestinations.ChallengeDetails.routeWithPathArguments(ChallengesDestinations.ChallengeDetails.route, ChallengesDestinations.ARG_CHALLENGE_ID),
        listOf(navArgument(ChallengesDestinations.ARG_CHALLENGE_ID) { type = NavType.StringType }),
    ) { entry ->
        val viewModel = koinViewModel<AndroidChallengeDetailsCompositeViewModel>()
        // checkNotNull throws IllegalStateException when the entry has no challengeId, so details
        // can only open from a route that carries one.
        ChallengesScreen(viewModel, ChallengeDetailsArguments(checkNotNull(entry.arguments?.getString(ChallengesDestinations.ARG_CHALLENGE_ID))), navigationRouter)
    }
}
