/*
 * Builds composable content lambdas for two components. The pips lambda turns its box constraints
 * into a pixel size and passes it, with a dot style and the default animation, to
 * SwiftlyPipsKernel. The coupon-card lambda fills the button slot only when the state carries a
 * button view state.
 */
package app.compose.pips

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import app.lanrarel.demo.CouponButtonClickAction
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotAnimation
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.SwiftlyPipsKernel
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Returns a lambda instead of drawing directly, so it must run inside a BoxWithConstraints scope,
 * whose maxWidth and maxHeight the size step reads.
 */
internal fun swiftlyPipsVerticalContent(
    state: SwiftlyPipsViewState,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val density = LocalDensity.current
    // Available space in pixels, truncated to whole pixels
    val size = with(density) { IntSize(maxWidth.toPx().toInt(), maxHeight.toPx().toInt()) }
    val color = SemanticColor.AccentsOnNeutralSurface
    SwiftlyPipsKernel(
        state,
        size,
        DotStyle(
            SwiftlySpacing.base * 3.0f,
            color.toThemeColor(),
            color.toThemeColor().copy(alpha = 0.2f),
        ),
        DotAnimation.Default,
    )
}

internal fun swiftlyVCouponCardButtonContent(
    state: SwiftlyVCouponCardViewState,
): @Composable ColumnScope.() -> Unit = {
    val buttonViewState = state.buttonViewState
    if (buttonViewState != null) {
        // remember(state) keeps one action object per state instance and recreates it only when
        // the state changes, so recomposition reuses it.
        SwiftlyButton(
            buttonViewState,
            Modifier.testTag(TestTag.SwiftlyVCouponCardSwiftlyButtonClipCoupon),
            remember(state) { CouponButtonClickAction(state, 1) },
        )
    }
}
