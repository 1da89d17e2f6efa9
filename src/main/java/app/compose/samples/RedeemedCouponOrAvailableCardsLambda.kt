/*
 * Draws two sample vertical coupon cards in the available state side by side. Both have a New flag
 * and a clip coupon button text, and both are styled by the captured style. The two cards share
 * every value except headline, which the second card sets to null, so the pair shows the card with
 * and without a headline.
 */
package app.compose.samples

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Any kind draws the sample card(s) of the captured SwiftlyVCouponCardStyle; the coupon core branch
 * (kind 0), whose state exists nowhere, is taken out.
 */
class RedeemedCouponOrAvailableCardsLambda(
    val captured: Any,
    val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            else -> {
                // captured must be a SwiftlyVCouponCardStyle or this cast throws; the same style
                // is applied to both cards.
                val style = captured as SwiftlyVCouponCardStyle
                // With default arguments the Row places the cards from the start edge,
                // top-aligned, with no gap between them.
                Row {
                    // The flag view state pairs the text New with the CouponNew flag style and the
                    // ProductCard radius configuration; both cards use an empty id and a long
                    // description sentence.
                    SwiftlyVCouponCard(
                        null,
                        viewState = SwiftlyVCouponCardViewState.Content.Available(
                            id = "",
                            style = style,
                            flagViewState = SwiftlyFlagViewState(
                                text = "New",
                                style = SwiftlyFlagStyle.CouponNew,
                                radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
                            ),
                            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                            brandTitle = "Brand",
                            headline = "Buy 1 Get 1 Free",
                            description = "This is the product description it goes here, it's long",
                            expirationDate = "Exp. 12/10",
                            clipCouponButtonText = "Clip Coupon",
                        ),
                    )
                    // Same as the first card except that headline is null, so both variants render
                    // next to each other.
                    SwiftlyVCouponCard(
                        null,
                        viewState = SwiftlyVCouponCardViewState.Content.Available(
                            id = "",
                            style = style,
                            flagViewState = SwiftlyFlagViewState(
                                text = "New",
                                style = SwiftlyFlagStyle.CouponNew,
                                radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
                            ),
                            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                            brandTitle = "Brand",
                            headline = null,
                            description = "This is the product description it goes here, it's long",
                            expirationDate = "Exp. 12/10",
                            clipCouponButtonText = "Clip Coupon",
                        ),
                    )
                }
            }
        }
    }
}
