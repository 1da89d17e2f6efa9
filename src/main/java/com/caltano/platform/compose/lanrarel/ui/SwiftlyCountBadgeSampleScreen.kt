/*
 * Shows two count badges in a lazy column: the demo item first, then a badge built with the count
 * 8 and the text "8 items".
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.lanrarel.demo.CountBadgeItem
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

/** The count badge without a count, then with one. */
@Composable
fun SwiftlyCountBadgeSampleScreen() {
    SampleScreen(component = Component.SwiftlyCountBadge) {
        LazyColumn {
            // CountBadgeItem() returns a function that is applied at once to this item scope.
            item { CountBadgeItem()(this) }
            item { SwiftlyCountBadge(SwiftlyCountBadgeViewState.Count(8, "8 items")) }
        }
    }
}
