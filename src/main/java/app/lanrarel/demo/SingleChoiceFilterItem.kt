package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilter
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

class SingleChoiceFilterItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // One row is checked and one is unchecked, so both toggle appearances show side by side.
        // showDivider is false on each row, so no separator is drawn between them.
        SwiftlySingleChoiceFilter(
            viewState = SwiftlySingleChoiceFilterViewState(
                id = "1",
                filterRows = listOf(
                    SwiftlyRowViewState.WithToggle(
                        labelText = "Deals & Promos",
                        toggleState = SwiftlyToggleViewState.Loaded(isChecked = true),
                        showDivider = false,
                    ),
                    SwiftlyRowViewState.WithToggle(
                        labelText = "Available at Your Store",
                        toggleState = SwiftlyToggleViewState.Loaded(isChecked = false),
                        showDivider = false,
                    ),
                ),
            ),
        )
    }
}
