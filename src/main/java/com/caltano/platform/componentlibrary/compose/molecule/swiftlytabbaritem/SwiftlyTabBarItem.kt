/*
 * Draws a tab's icon inside a BadgedBox, with a count badge drawn only for the Count badge state.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytabbaritem

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

/** A tab's icon, with its count badge when there is one. */
@Composable
fun SwiftlyTabBarIcon(selected: Boolean, icon: Painter, badgeViewState: SwiftlyCountBadgeViewState?) {
    BadgedBox(
        badge = {
            if (badgeViewState is SwiftlyCountBadgeViewState.Count) {
                // A null badge state, or one that is not Count, draws no badge. The content
                // description is set only when the state has one, and the number is shown with
                // toString.
                Badge(Modifier.semantics { badgeViewState.contentDescription?.let { contentDescription = it } }) {
                    Text(badgeViewState.value.toString())
                }
            }
        },
    ) {
        // The drawables carry their own colours, so the selected state shows in the label.
        Icon(painter = icon, contentDescription = null, tint = Color.Unspecified)
    }
}
