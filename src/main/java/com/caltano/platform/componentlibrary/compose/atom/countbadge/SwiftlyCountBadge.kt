/*
 * Maps the two count-badge view states onto Material's Badge, with or without a text label.
 */
package com.caltano.platform.componentlibrary.compose.atom.countbadge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

/** A count badge: its number (described by its content description), or a dot without one. */
@Composable
fun SwiftlyCountBadge(countBadgeViewState: SwiftlyCountBadgeViewState, modifier: Modifier = Modifier) {
    when (countBadgeViewState) {
        is SwiftlyCountBadgeViewState.Count -> Badge(modifier.semantics { countBadgeViewState.contentDescription?.let { contentDescription = it } }) {
            Text(countBadgeViewState.value.toString())
        }
        is SwiftlyCountBadgeViewState.NoCount -> Badge(modifier)
    }
}
