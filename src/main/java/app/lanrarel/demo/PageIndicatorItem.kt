package app.lanrarel.demo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

class PageIndicatorItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // No icons, a fixed "1/1" position and no-op navigation, so the indicator never changes page.
        SwiftlyPageIndicator(
            viewState = SwiftlyPageIndicatorViewState(
                previousIcon = null,
                nextIcon = null,
                position = "1/1",
                onPreviousClick = {},
                onNextClick = {},
            ),
            modifier = Modifier.padding(SwiftlySpacing.e),
        )
    }
}
