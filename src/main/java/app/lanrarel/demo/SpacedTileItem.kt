/*
 * Shows one loaded tile with a title and a semantic reward icon, followed by a gap of the standard
 * item spacing, as a single lazy list item.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

class SpacedTileItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the title, the icon and enableDefaultDecoration = true are set here; every other
        // tile option keeps its default.
        SwiftlyTile(
            viewState = SwiftlyTileViewState(
                title = "Simple Tile Loaded",
                icon = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                enableDefaultDecoration = true,
            ),
        )
        // This gap matches the one after the skeleton tile, so a loaded tile and a skeleton tile
        // take the same vertical rhythm in a list.
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
