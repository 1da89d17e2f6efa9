package app.composables.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState

class RewardDetailsLambda(val viewModel: AndroidRewardDetailsCompositeViewModel) : Function4<ColumnScope, RewardDetailsCompositeViewState, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, state: RewardDetailsCompositeViewState, composer: Composer, changed: Int) {
        // Only the current store view is drawn. The scope, state and changed arguments are never
        // read, so state changes do not affect this content.
        AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel, composer, 0)
    }
}
