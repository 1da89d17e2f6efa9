/*
 * Lays out the home page's nav tiles as a horizontal row of outlined buttons, each labelled with
 * its tile's title and calling its tile's onClick.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.home.SwiftlyNavTilesMenuViewState

/** The home page's menu: a button per nav tile. */
@Composable
fun SwiftlyNavTilesMenu(state: SwiftlyNavTilesMenuViewState) {
    // The row does not scroll, so all tiles must fit within its width.
    Row(Modifier.padding(horizontal = SwiftlySpacing.horizontalSpacing), horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
        state.tiles.forEach { tile -> OutlinedButton(onClick = tile.onClick) { Text(tile.title) } }
    }
}
