package app.composables.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState

class RewardDetailsLambda(val viewModel: AndroidRewardDetailsCompositeViewModel) : @Composable (ColumnScope, RewardDetailsCompositeViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, state: RewardDetailsCompositeViewState) {
        // Only the current store view is drawn. The scope and state arguments are never
        // read, so state changes do not affect this content.
        AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
    }
}
