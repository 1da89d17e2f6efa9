package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.expiredCouponDetailsContent
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

/**
 * kind picks the branch. With 0, captured must be an Expired coupon state and p1 a ColumnScope.
 * Any other value needs captured to be a SwiftlyVCouponCardStyle. A mismatch throws
 * ClassCastException.
 */
class ExpiredCouponOrExpiredCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (captured as SwiftlyCouponCoreViewState.Content.Expired).expiredCouponDetailsContent(
                p1 as ColumnScope,
            )
            else -> {
                val style = captured as SwiftlyVCouponCardStyle
                // The Expired card has no flag and shows expiredText. Its description is shorter
                // than in the other sample cards.
                SwiftlyVCouponCard(
                    null,
                    viewState = SwiftlyVCouponCardViewState.Content.Expired(
                        id = "",
                        style = style,
                        flagViewState = null,
                        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                        brandTitle = "Brand",
                        headline = "Buy 1 Get 1 Free",
                        description = "Product description",
                        expirationDate = "Exp. 12/10",
                        expiredText = "Expired",
                    ),
                )
            }
        }
    }
}
