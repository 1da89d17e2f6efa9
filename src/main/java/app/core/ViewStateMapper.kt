/*
 * Forwards a string to the loaded discount card's discardTapAction. Also maps reward details state
 * so the overlay shows as loading and the main loader is off.
 */
package app.core

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

internal object ViewStateMapper : (String) -> Unit {
    override fun invoke(result: String) = SwiftlyHProductCardViewState.Loaded.Discount.discardTapAction(result)
}

internal class ViewStateOverlayToggleMapper : (RewardDetailsModelState) -> RewardDetailsModelState {
    override fun invoke(result: RewardDetailsModelState) = result.copy(
        isLoading = false,
        isOverlayLoading = true,
    )
}
