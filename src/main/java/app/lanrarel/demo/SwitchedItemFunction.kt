/*
 * Holds two separate operators. One is a composable that draws a page indicator as a lazy list
 * item. The other is a three-string call handed to the multiple-banner ad view state. The kind
 * value is set once at construction.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

class SwitchedItemFunction(val kind: Int) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The indicator shows position "1/3" with only a next arrow, since previousIcon is null.
        // It is surrounded by padding of the content padding value.
        SwiftlyPageIndicator(
            viewState = SwiftlyPageIndicatorViewState(
                previousIcon = null,
                position = "1/3",
                nextIcon = SemanticIcon.ArrowNext,
            ),
            modifier = Modifier.padding(SwiftlySpacing.contentPadding)
        )
    }

    /**
     * Returns whatever the multiple-banner helper returns for the three strings, passed in the
     * order given.
     */
    operator fun invoke(first: String, second: String, third: String): Any? =
        SwiftlyAdPlacementViewState.MultipleBanner.ignoreTripleWriteAlt(first, second, third)
}
