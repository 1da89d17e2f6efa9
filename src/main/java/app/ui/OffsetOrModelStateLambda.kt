package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import kotlin.math.roundToInt

// Skeleton rows are never shifted horizontally.
internal fun SkeletonAwareOffset(viewState: SwiftlyEditableListViewState, offsetX: State<Float>): Density.() -> IntOffset = {
    if (!viewState.isSkeleton) {
        // Rounds the float drag offset to whole pixels, so 12.5f becomes 13.
        IntOffset(offsetX.value.roundToInt(), 0)
    } else {
        IntOffset(0, 0)
    }
}

// Builds on the view model's current model state rather than the passed-in one.
internal fun RewardsUpdater(viewModel: DefaultRewardListViewModel, rewards: List<*>): (RewardListModelState) -> RewardListModelState = { _ ->
    (viewModel.modelState as RewardListModelState).copy(rewards = rewards)
}
