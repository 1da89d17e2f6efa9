/*
 * Draws a full-width tab row from the view state's tabs. The tab whose index equals
 * selectedTabIndex is marked selected, and a press reports that tab's index.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

/** A row of tabs; pressing one reports its index. A skeleton shows shimmering placeholders. */
@Composable
fun SwiftlyTabs(viewState: SwiftlyTabsViewState, modifier: Modifier = Modifier) {
    TabRow(selectedTabIndex = viewState.selectedTabIndex, modifier = modifier.fillMaxWidth()) {
        // Selection compares each tab's own index field, not its position in the list. While
        // skeletonized, tabs are disabled and show a 16 dp shimmer bar in place of their titles.
        viewState.tabs.forEach { tab ->
            Tab(
                selected = tab.index == viewState.selectedTabIndex,
                enabled = !viewState.isSkeleton,
                onClick = { viewState.onTabPressed(tab.index) },
                text = {
                    if (viewState.isSkeleton) Box(Modifier.fillMaxWidth().height(16.dp).backgroundShimmer()) else Text(tab.title)
                },
            )
        }
    }
}
