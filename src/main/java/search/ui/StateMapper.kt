/*
 * Maps a value by a fixed kind: 0 casts to String and returns Unit, 1 wraps a String as clipped
 * coupon content, and any other kind returns a copy of a balance summary state with its dialog
 * cleared.
 */
package search.ui

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

class StateMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as String
                Unit
            }
            1 -> SwiftlyVCouponCardViewState.Content.Clipped.of(p1 as String)
            else -> (p1 as BalanceSummaryWidgetCompositeModelState).copy(dialog = null)
        }
    }
}
