/*
 * Composes the available-rewards list as a router destination. It gets a view model from Koin,
 * builds arguments that choose the available list and let the list do its own fetching, and wraps
 * everything in a screen frame that has a back button.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.rewards.RewardListScreen
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardsListDataFetchMode
import org.koin.androidx.compose.koinViewModel

/** The rewards the shopper can add, each for its points. */
@Composable
fun BaseNavigationRouter.AllRewardsScreen() {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same model.
    val viewModel = koinViewModel<AndroidRewardListCompositeViewModel>()
    // The AvailableRewards list type goes with a self-managed fetch for RewardState.AVAILABLE.
    // These arguments are rebuilt on every recomposition.
    val arguments = RewardListCompositeArguments(
        RewardListArguments.ListType.AvailableRewards,
        RewardsListDataFetchMode.SelfManaged(RewardState.AVAILABLE),
    )
    // The router passes itself as the navigation target. The content lambda renders the list from
    // the same view model that the frame receives.
    SwiftlyScreen(viewModel, arguments, this, showBackButton = true) { RewardListScreen(viewModel) }
}
