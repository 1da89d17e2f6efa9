/*
 * Draws one ad placement from a fixed view state as a composable callback, tagged with the ad
 * image test tag.
 */
package app.flyers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.util.testTag.TestTag

class AdPlacementContent(private val state: SwiftlyAdPlacementViewState) : @Composable
Function0<Unit> {

    @Composable
    override fun invoke() {

        // The top padding puts the gap before the ad, whereas the challenges list adds its spacer
        // after the ad.
        val modifier =
            Modifier.padding(top = SwiftlySpacing.itemSpacing).testTag(TestTag.SwiftlyAdImage)

        SwiftlyAdPlacement(state, modifier)
    }
}
