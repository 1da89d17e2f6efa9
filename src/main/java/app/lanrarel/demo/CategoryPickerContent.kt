/*
 * Renders two category pickers stacked in a full-width column: the first is always in its skeleton
 * state, and the second shows the given categories with the current search text. The second picker
 * writes each action string into searchQuery. Its value is read during composition, so that write
 * recomposes this content with the new query.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPicker
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState

/**
 * searchQuery is owned by the caller; this class only reads its value and replaces it.
 */
class CategoryPickerContent(
    private val categories: List<SwiftlyCategoryPickerViewStateItem>,
    private val searchQuery: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.g),
            horizontalAlignment = Alignment.Start,
        ) {
            SwiftlyCategoryPicker(
                state = SwiftlyCategoryPickerViewState.Skeleton,
                onAction = { println(it) },
            )
            SwiftlyCategoryPicker(
                state = SwiftlyCategoryPickerViewState.Content(
                    searchQuery = searchQuery.value,
                    categories = categories,
                ),
                onAction = { searchQuery.value = it },
            )
        }
    }
}
