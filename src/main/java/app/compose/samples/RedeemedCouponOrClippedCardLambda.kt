/*
 * Draws one sample vertical coupon card in the clipped state, filled with fixed sample brand,
 * headline, description and a clipped label, and styled by the captured style.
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
class RedeemedCouponOrClippedCardLambda(
    val captured: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                // The cast requires captured to be a SwiftlyVCouponCardStyle; any other type
                // throws ClassCastException when the card composes.
                val style = captured as SwiftlyVCouponCardStyle
                // Clipped carries clippedText where the available state carries a clip button
                // text. Its flag view state is null, so unlike the available samples no New flag
                // is set.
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
