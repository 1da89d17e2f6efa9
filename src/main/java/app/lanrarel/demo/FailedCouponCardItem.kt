/*
 * Shows a horizontal coupon card in its failed content state, using fixed demo text and a remote
 * image.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
fun LazyItemScope.FailedCouponCardItem() {
    // The Failed state's fields are passed by position, so a change to that constructor's
    // parameter order would silently move these strings into other slots.
    SwiftlyHCouponCard(
        SwiftlyHCouponCardViewState.Content.Failed(
            "",
            null,
            SwiftlyImageSource.Remote("https://picsum.photos/90"),
            "Buy 1 Get 1 Free",
            "Product description",
            "Exp. 12/10",
            "Try Again",
        ),
        null
    )
}
