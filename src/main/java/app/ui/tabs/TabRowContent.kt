package app.ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.ui.componentCore.ViewState

class TabRowContent(
    private val state: ViewState,
    private val opType: Int,
) {
    /**
     * opType 0 draws a tile for a category grid, and any other value draws the tab indicator.
     * state must be of the matching type or the cast throws.
     */
    @Composable
    operator fun invoke(p1: Any?): Any? {
        when (opType) {
            0 -> {
                SwiftlyTile(
                    value = p1 as SwiftlyTileViewState,
                    testTag = (state as SwiftlyCategoryGridViewState).testTag,
                )
            }
            else ->
                with(
                    state as SwiftlyTabsViewState,
                ) {
                    // The measured tab positions arrive as the argument.
                    val tabPositions = p1 as List<TabPosition>
                    val swiftlySpacing = SwiftlySpacing
                    // With three positions, index 3 would be out of bounds, so the check below
                    // skips drawing rather than indexing past the end.
                    val selectedTabIndex = this.selectedTabIndex
                    // The indicator is only drawn while the selected tab has a measured position
                    if (selectedTabIndex < tabPositions.size) {
                        val currentTabPosition = tabPositions[selectedTabIndex]
                        TabRowDefaults.SecondaryIndicator(
                            modifier =
                                Modifier
                                    .tabIndicatorOffset(currentTabPosition)
                                    .padding(
                                        start = swiftlySpacing.tabIndicatorPadding,
                                        end = swiftlySpacing.tabIndicatorPadding,
                                    ),
                            color = LocalSwiftlyColor.current.tabBarTabBarActive,
                        )
                    }
                }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }
}
