/*
 * Emits one toggle tile for each tile view state, in list order, inside a flow row. Every tile
 * gets small horizontal padding, so neighbouring tiles are spaced apart as the row wraps.
 */
package app.toggles

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyToggleTile
import com.caltano.platform.ui.componentCore.SwiftlyToggleTilesViewState

@OptIn(ExperimentalLayoutApi::class)
class ToggleTilesRowContent(
    val tilesState: SwiftlyToggleTilesViewState,
) {
    @Composable
    operator fun invoke(rowScope: FlowRowScope) {
        // An empty tiles list emits nothing, which leaves the row empty.
        tilesState.tiles.forEach { tileViewState ->
            SwiftlyToggleTile(
                modifier = Modifier.padding(horizontal = SwiftlySpacing.SpacingSmall),
                viewState = tileViewState,
            )
        }
    }
}
