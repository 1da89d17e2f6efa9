/*
 * Builds the nested "rewards" navigation graph, with seven destinations: three reward lists,
 * reward details, rewards history, points history and points history details. Every destination
 * follows the same steps. It resolves its view model from Koin, builds the matching arguments
 * object, and passes both with the shared router to SwiftlyScreen. SwiftlyScreen then wraps the
 * screen composable, which is given that same view model instance. The two detail destinations
 * read a string id from their path arguments. If that id is absent, they compose nothing.
 */
package com.caltano.platform.compose.loyalty.navigation.rewards

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode
import com.caltano.platform.ui.loyalty.nearbystores.ItemType
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardsListDataFetchMode
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments
import org.koin.androidx.compose.koinViewModel

/**
 * The caller may override startDestination, but the value must be one of the routes registered
 * inside this block, because the Navigation library requires the start destination to exist in the
 * graph.
 */
internal fun NavGraphBuilder.addRewardsNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "rewards/allRewards"
) = navigation(
    startDestination = startDestination,
    route = "rewards"
) {

    // All Rewards
    composable("rewards/allRewards") {
        // The three list destinations share this view model class. They differ only in the list
        // type and the RewardState passed to SelfManaged: AVAILABLE here, ACTIVE for added rewards
        // and USED for redeemed rewards.
        val viewModel = koinViewModel<AndroidRewardListCompositeViewModel>()
        val displayMode = RewardsListDataDisplayMode.GRID
        val arguments = RewardListCompositeArguments(
            RewardListArguments.ListType.AvailableRewards,
            RewardsListDataFetchMode.SelfManaged(RewardState.AVAILABLE)
        )

        // The same viewModel instance goes to both SwiftlyScreen and the screen, so both work on
        // one state holder.
        SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
            AvailableRewardsScreen(viewModel = viewModel)
        }
    }

    // Activated Rewards
    composable("rewards/addedRewards") {
        val viewModel = koinViewModel<AndroidRewardListCompositeViewModel>()
        val displayMode = RewardsListDataDisplayMode.GRID
        // Pairs the ActivatedRewards list type with the ACTIVE state. Changing one without the
        // other would make this list type fetch rewards of a different state.
        val arguments = RewardListCompositeArguments(
            RewardListArguments.ListType.ActivatedRewards,
            RewardsListDataFetchMode.SelfManaged(RewardState.ACTIVE)
        )

        SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
            ActivatedRewardsScreen(viewModel = viewModel)
        }
    }

    // Redeemed Rewards
    composable("rewards/redeemedRewards") {
        val viewModel = koinViewModel<AndroidRewardListCompositeViewModel>()
        val displayMode = RewardsListDataDisplayMode.GRID
        // Pairs the RedeemedRewards list type with the USED state.
        val arguments = RewardListCompositeArguments(
            RewardListArguments.ListType.RedeemedRewards,
            RewardsListDataFetchMode.SelfManaged(RewardState.USED)
        )

        SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
            RedeemedRewardsScreen(viewModel = viewModel)
        }
    }

    // Reward Details
    composable(
        route = routeWithPathArguments(RewardsDestination.RewardDetails, "rewards/rewardDetails", "ARG_REWARD_ID"),
        arguments = listOf(navArgument("ARG_REWARD_ID") { type = NavType.StringType })
    ) { backStackEntry ->
        backStackEntry.arguments?.getString("ARG_REWARD_ID")?.let {
            // Runs only when ARG_REWARD_ID is present in the back stack arguments, so `it` is the
            // non-null reward id string.
            val viewModel = koinViewModel<AndroidRewardDetailsCompositeViewModel>()
            // The one reward id feeds both the details arguments and the nearby-stores lookup,
            // which is tagged as ItemType.Reward. For example, id "r1" gives
            // RewardDetailsCompositeArguments("r1", CurrentLocation("r1", Reward)).
            val arguments = RewardDetailsCompositeArguments(
                it,
                NearbyStoresArguments.CurrentLocation(it, ItemType.Reward)
            )

            // This is the only SwiftlyScreen call in the graph that omits the fourth boolean
            // argument.
            SwiftlyScreen(viewModel, arguments, navigationRouter) {
                RewardDetailsScreen(viewModel = viewModel)
            }
        }
    }

    // Rewards History
    composable("rewards/rewardsHistory") {
        val viewModel = koinViewModel<AndroidRewardsHistoryViewModel>()
        // RewardsHistoryArguments is used as a value with no constructor call, so this screen
        // takes no per-navigation input.
        val arguments = RewardsHistoryArguments

        SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
            RewardsHistoryScreen(viewModel = viewModel)
        }
    }

    // Points History
    composable("rewards/pointsHistory") {
        val viewModel = koinViewModel<AndroidRewardPointsHistoryViewModel>()
        // RewardPointsHistoryArguments is likewise a parameterless value.
        val arguments = RewardPointsHistoryArguments

        SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
            PointsHistoryScreen(viewModel = viewModel)
        }
    }

    // Points History Details
    composable(
        route = routeWithPathArguments(RewardsDestination.PointsHistoryDetails, "rewards/pointsHistoryDetails", "ARG_TRANSACTION_ID"),
        arguments = listOf(navArgument("ARG_TRANSACTION_ID") { type = NavType.StringType })
    ) { backStackEntry ->
        backStackEntry.arguments?.getString("ARG_TRANSACTION_ID")?.let {
            // Reached only when ARG_TRANSACTION_ID is present. `it` holds the transaction id
            // string taken from the route path.
            val viewModel = koinViewModel<AndroidRewardPointsHistoryDetailsViewModel>()
            // The transaction id is the only input the details view model receives.
            val arguments = RewardPointsHistoryDetailsArguments(it)

            SwiftlyScreen(viewModel, arguments, navigationRouter, true) {
                PointsHistoryDetailsScreen(viewModel = viewModel)
            }
        }
    }
}
