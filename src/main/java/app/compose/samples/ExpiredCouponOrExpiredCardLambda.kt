/*
 * Draws one sample vertical coupon card in its expired state, filled with fixed sample brand,
 * headline, description and expired label, and styled by the style passed in at construction.
 */
package app.compose.samples

import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Any kind draws the sample card(s) of the captured SwiftlyVCouponCardStyle; the coupon core branch
 * (kind 0), whose state exists nowhere, is taken out.
 */
class ExpiredCouponOrExpiredCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                // captured must be a SwiftlyVCouponCardStyle; any other type makes this cast throw
                // ClassCastException when the card composes.
                val style = captured as SwiftlyVCouponCardStyle
                // The Expired content state carries expiredText instead of a clip button text or a
                // clipped label, and this sample sets no flag view state and an empty id.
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
