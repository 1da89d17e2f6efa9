package app.compose.samples

import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Any kind draws the sample card(s) of the captured SwiftlyVCouponCardStyle; the coupon core branch
 * (kind 0), whose state exists nowhere, is taken out.
 */
class RedeemedCouponOrSkeletonCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                val style = captured as SwiftlyVCouponCardStyle

                SwiftlyVCouponCard(
                    null,
                    viewState = SwiftlyVCouponCardViewState.Skeleton(style = style)
                )
            }
        }
    }
}
