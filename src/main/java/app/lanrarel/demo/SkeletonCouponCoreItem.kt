/*
 * Shows a coupon core in its skeleton state, styled by the given SwiftlyCouponCoreStyle, so a
 * caller can render one loading placeholder row per style.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCore
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

@Composable
fun LazyItemScope.SkeletonCouponCoreItem(style: SwiftlyCouponCoreStyle) {
    SwiftlyCouponCore(SwiftlyCouponCoreViewState.Skeleton(style = style))
}
