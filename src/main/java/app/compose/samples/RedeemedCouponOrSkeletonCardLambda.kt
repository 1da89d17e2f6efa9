package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.redeemedCouponContainerContent
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

/**
 * kind picks the branch. With 0, captured must be a Redeemed coupon state and p1 a ColumnScope.
 * Any other value needs captured to be a SwiftlyVCouponCardStyle. A mismatch throws
 * ClassCastException.
 */
class RedeemedCouponOrSkeletonCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (captured as SwiftlyCouponCoreViewState.Content.Redeemed).redeemedCouponContainerContent(
                p1 as ColumnScope,
            )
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
