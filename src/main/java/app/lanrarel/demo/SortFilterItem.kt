package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilter
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

class SortFilterItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both rows are Loaded toggles with dividers off; only the first starts on.
        SwiftlySingleChoiceFilter(
            state = SwiftlySingleChoiceFilterViewState(
                selectedType = "1",
                items = listOf(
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
                headline = SwiftlyHeadlineViewState.Simple(
                    title = "Sort by",
                ),
            ),
        )
        // Padding on every side of an empty Spacer makes it 2 × SwiftlySpacing.e tall, twice the
        // gap left by CouponsSectionItem.
        Spacer(modifier = Modifier.padding(SwiftlySpacing.e))
    }
}
