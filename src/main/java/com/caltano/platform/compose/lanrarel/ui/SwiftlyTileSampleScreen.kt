/*
 * Shows a spaced tile item and then a skeleton tile item as two items of one LazyColumn.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.lanrarel.demo.SkeletonTileItem
import app.lanrarel.demo.SpacedTileItem
import com.caltano.platform.compose.lanrarel.Component

/** A loaded tile, then a loading one, spaced alike. */
@Composable
fun SwiftlyTileSampleScreen() {
    SampleScreen(component = Component.SwiftlyTile) {
        LazyColumn {
            // Each item runs its invoke within its own LazyColumn item: the loaded tile first,
            // then the loading one.
            item { with(SpacedTileItem()) { invoke() } }
            item { with(SkeletonTileItem()) { invoke() } }
        }
    }
}
