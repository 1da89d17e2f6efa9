package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.redeemedCouponActionsContent
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

/**
 * kind picks the branch. With 0, captured must be a Redeemed coupon state and p1 a ColumnScope.
 * Any other value needs captured to be a SwiftlyVCouponCardStyle. A mismatch throws
 * ClassCastException.
 */
class RedeemedCouponOrClippedCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (captured as SwiftlyCouponCoreViewState.Content.Redeemed).redeemedCouponActionsContent(
                p1 as ColumnScope,
            )
            else -> {
                val style = captured as SwiftlyVCouponCardStyle
                // The Clipped state takes clippedText instead of a clip button label and has no
                // flag.
                SwiftlyVCouponCard(
                    null,
                    viewState = SwiftlyVCouponCardViewState.Content.Clipped(
                        id = "",
                        style = style,
                        flagViewState = null,
                        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                        brandTitle = "Brand",
                        headline = "Buy 1 Get 1 Free",
                        description = "This is the product description it goes here, it's long",
                        expirationDate = "Exp. 12/10",
                        clippedText = "Clipped",
                    ),
                )
            }
        }
    }
}
