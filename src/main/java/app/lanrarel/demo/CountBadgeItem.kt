/*
 * Renders one lazy-list item: a count badge in its no-count state, followed by a spacer. Nothing
 * comes from the caller, so the item never changes between compositions.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

internal class CountBadgeItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit {
        SwiftlyCountBadge(
            countBadgeViewState = SwiftlyCountBadgeViewState.NoCount(),
        )
        // An empty Spacer has no size of its own, so the bottom padding alone makes it sectionGap
        // tall.
        Spacer(Modifier.padding(bottom = SwiftlySpacing.sectionGap))
    }
}
