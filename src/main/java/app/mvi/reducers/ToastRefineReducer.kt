/*
 * Three functions share one kind switch around a captured target. Kind 0 sets a CommonState's
 * toast alert to target, and kind 1 sends a tile-toggle intent with the clicked tile id to a demo
 * view model. Any other kind copies the reward id from RewardDetailsArguments into a
 * RewardDetailsModelState.
 */
package app.mvi.reducers

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsArguments
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

// [kind] selects which of the bundled functions this instance applies to [target].
class ToastRefineReducer(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null target is accepted and removes the current toast alert.
                val toastAlert = target as ToastAlertViewState?
                (value as CommonState).copy(
                    toastAlert = toastAlert,
                )
            }
            1 -> {
                val viewModel = target as LanraRioDemoViewModelAndroid
                val tileId = value as String
                viewModel.onIntent(LanraRioDemoIntent.OnToggleTileClicked(tileId))
                // Unit is returned because the intent is the only effect.
                Unit
            }
            else -> {
                // Only rewardId is taken from the arguments. Every other field of the incoming
                // model state is kept as it was.
                val arguments = target as RewardDetailsArguments
                (value as RewardDetailsModelState).copy(
                    rewardId = arguments.rewardId,
                )
            }
        }
    }
}
