/*
 * Kind 0 turns a String into the clipped coupon card's default action; any other kind returns a
 * copy of the balance state marked as loading.
 */
package app.core

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class CouponClipLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> SwiftlyVCouponCardViewState.Content.Clipped.defaultAction(p1 as String)
        else -> (p1 as com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState).copy(
            isLoading = true
        )
    }
}
