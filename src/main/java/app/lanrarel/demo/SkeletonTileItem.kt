/*
 * Shows a tile in its skeleton placeholder state, followed by a fixed-height gap, as one lazy list
 * item.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTile
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

class SkeletonTileItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        SwiftlyTile(
            viewState = SwiftlyTileViewState.skeleton(),
        )
        // Adding the standard item spacing after the tile keeps stacked tiles apart.
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
