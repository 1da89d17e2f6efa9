/*
 * Renders a challenge card in its skeleton placeholder state as a lazy list item, passing null for
 * the first argument and supplying no content data.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState

class SkeletonChallengeItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        SwiftlySelleLio(null, viewState = SwiftlySelleLioViewState.Skeleton())
    }
}
