/*
 * Holds one text view state and renders it as a SwiftlyText inside a lazy grid item; BraleVoLambda
 * creates one per list entry.
 */
package app.bralevo

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

class SwiftlyTextItemLambda(
    val text: SwiftlyTextViewState,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        SwiftlyText(text)
    }
}
