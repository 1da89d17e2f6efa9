/*
 * Renders the cart receipt and then a centred notice that coupons are not supported, both inside
 * one lazy list item. The content comes from a cart content view state, which is captured when the
 * class is built.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyTheme
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceipt
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.cart.presentation.cart.CartContentViewState
import com.caltano.platform.util.testTag.TestTag

class CartReceiptItem(val content: CartContentViewState.Content) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // No secondary icon is passed to the receipt.
        SwiftlyReceipt(
            viewState = content.receipt,
            iconSecondary = null,
        )
        // The background is set before the padding, so the theme surface colour fills the padded
        // area across the full width. The test tag lets UI tests find the notice.
        SwiftlyText(
            viewState = content.couponsNotSupportedText,
            modifier = Modifier
                .background(LocalSwiftlyTheme.current.layoutSurfaceLow, RectangleShape)
                .fillMaxWidth()
                .padding(SwiftlySpacing.SpacingMedium)
                .wrapContentHeight()
                .testTag(TestTag.CouponsNotSupportedText),
            textAlign = TextAlign.Center,
        )
    }
}
