package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * List item that draws one horizontal coupon card in its Available state, with a "New" coupon
 * flag, a buy-one-get-one discount line and an empty barcode value. The second argument is passed
 * as null.
 */
internal class CouponCardItem : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit =
        SwiftlyHCouponCard(
            SwiftlyHCouponCardViewState.Content.Available(
                barcodeValue = "",
                flagState = SwiftlyFlagViewState(
                    text = "New",
                    style = SwiftlyFlagStyle.CouponNew,
                    radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard
                ),
                productImage = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                discount = "Buy 1 Get 1 Free",
                title = "This is the product description it goes here, it's long",
                expirationText = "Exp. 12/10",
                clipCouponLabel = "Clip Coupon",
            ),
            null
        )
}
