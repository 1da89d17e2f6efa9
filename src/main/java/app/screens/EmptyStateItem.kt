/*
 * Shows the given empty-state view state as the body of one lazy list item. Its modifier is
 * aligned through a box scope instance, not through the item scope that is passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

class EmptyStateItem(
    val state: SwiftlyEmptyStateViewState,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        SwiftlyEmptyState(
            state = state,
            // BoxScopeInstance is internal to foundation-layout, hence the file-level suppression.
            modifier = BoxScopeInstance.run { Modifier.align(Alignment.e) },
        )
    }
}
