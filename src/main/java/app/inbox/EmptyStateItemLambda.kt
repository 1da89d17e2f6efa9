/*
 * Renders the inbox empty state as one lazy list item: a Box that fills the whole list viewport,
 * with the empty-state view centred inside it.
 */
package app.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState

class EmptyStateItemLambda(
    val modifier: Modifier,
    val viewState: MessagesListViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillParentMaxSize makes this single item take the full viewport, so the content is
        // centred in the list area instead of sitting at the top.
        Box(modifier = modifier.fillParentMaxSize()) {
            // The caller's modifier is applied only to the Box; the empty state gets a fresh
            // Modifier aligned to the Box centre.
            SwiftlyEmptyState(
                viewState.emptyStateViewState,
                Modifier.align(Alignment.Center),
            )
        }
    }
}
