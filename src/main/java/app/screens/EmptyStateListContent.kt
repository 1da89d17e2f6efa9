/*
 * Adds a single lazy list item that renders the given empty state through EmptyStateItem.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

class EmptyStateListContent(
    val state: SwiftlyEmptyStateViewState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            EmptyStateItem(state = state)(this)
        }
    }
}
