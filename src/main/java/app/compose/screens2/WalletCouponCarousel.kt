/*
 * Shows the given horizontal list state inside a Box. The Box and the list each get their own test
 * tag, so UI tests can find the carousel container and the inner coupon list separately.
 */
package app.compose.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.util.testTag.TestTag

class WalletCouponCarousel(private val viewState: SwiftlyHorizontalListViewState) {
    /**
     * The class is called like a function, as carousel(), from composable code.
     */
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.testTag(TestTag.WalletClippedCouponsCarousel)) { SwiftlyHorizontalList(state = viewState, modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListCouponList)) }
    }
}
