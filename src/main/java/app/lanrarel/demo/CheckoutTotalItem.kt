/*
 * Renders one lazy-list item with a title above a checkout total bar, all from fixed values. The
 * item takes the scope as a plain parameter. Kotlin treats that as the same type as a
 * LazyItemScope receiver lambda, so the class fits wherever item content is expected.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction.SwiftlyTotalAction
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState

internal class CheckoutTotalItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit = Column {
        // Only the title gets a start inset; no padding is applied to the total bar here.
        SwiftlyText(
            "Content",
            modifier = Modifier.padding(start = SwiftlySpacing.contentInset),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleHeavy,
                color = SwiftlyTheme.colors.layoutOnSurface,
            ),
        )
        // The total bar pairs its label and an amount string with a tall, active, primary Checkout
        // button that shows an arrow. The amount is passed as ready-made text, so no currency
        // formatting happens here.
        SwiftlyTotalAction(
            viewState = SwiftlyTotalActionViewState(
                flavorText = "Est. Total",
                totalValue = "$9.00",
                buttonViewState = SwiftlyButtonViewState(
                    id = "id",
                    content = SwiftlyButtonContent.Text(text = "Checkout"),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    showArrow = true,
                ),
            ),
        )
    }
}
