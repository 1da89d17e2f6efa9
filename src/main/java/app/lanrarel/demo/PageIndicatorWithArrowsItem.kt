/*
 * Shows the page indicator component as a lazy list item, with previous and next arrow icons and
 * content padding.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

class PageIndicatorWithArrowsItem {
    /**
     * invoke is a member extension on LazyItemScope, so a caller needs both an instance and an
     * item scope, as in with(PageIndicatorWithArrowsItem()) { invoke() } inside an item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both click handlers are empty, so the arrows render but tapping them never changes the
        // position label. The label stays the fixed text "4/20".
        SwiftlyPageIndicator(
            viewState = SwiftlyPageIndicatorViewState(
                previousIcon = SemanticIcon.ArrowPrevious,
                nextIcon = SemanticIcon.ArrowNext,
                position = "4/20",
                onPreviousClick = {},
                onNextClick = {},
            ),
            modifier = Modifier.padding(SwiftlySpacing.contentPadding)
        )
    }
}
