/*
 * Adds eight lazy list items for each vertical coupon card style, each item showing one card
 * variant for that style.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle

fun LazyListScope.VCouponCardStylesContent() {
    SwiftlyVCouponCardStyle.entries.forEach { style ->
        item { RedeemedCouponOrSkeletonCard(style) }
        item { RedeemedCouponOrAvailableCards(style) }
        item { RedeemedCouponOrClippedCard(style) }
        item { ErrorCouponCard(style) }
        item { ExpiredCouponOrExpiredCard(style) }
        item { LockedCouponCard(style) }
        item { BannerCouponCard(style) }
        // This sample screen takes no style, so it is added once for every style entry.
        item { SwiftlyVCouponCardSampleScreen() }
    }
}
