/*
 * Lays out the home page's key tiles as one horizontal row of text buttons, each showing its
 * tile's title and running that tile's own click handler.
 */
package com.caltano.platform.compose.home.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.ui.home.HomeKeyTileViewState

/** The key tiles of the home page, side by side. */
@Composable
internal fun KeyTiles(tiles: List<HomeKeyTileViewState>) {
    // The row is inset by the horizontal screen spacing and puts the small spacing between tiles;
    // it neither scrolls nor wraps, so every tile must fit on one line.
    Row(Modifier.padding(horizontal = SwiftlySpacing.horizontalSpacing), horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
        // Tiles appear in list order, and an empty list leaves an empty row.
        tiles.forEach { tile -> TextButton(onClick = tile.onClick) { SwiftlyText(tile.title) } }
    }
}
