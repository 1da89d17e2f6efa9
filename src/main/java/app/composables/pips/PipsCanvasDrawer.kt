/*
 * Draws the pips indicator as one filled circle per pip. Each circle's colour, radius and centre
 * come from the matching index of the controller's per-pip state lists.
 */
package app.composables.pips

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.IndicatorController
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState
import kotlin.Unit

class PipsCanvasDrawer(
    val pipsViewState: SwiftlyPipsViewState,
    val indicatorController: IndicatorController,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) = p1.run {
        // The colors, radii and centers lists must each hold at least count entries, otherwise
        // indexing throws.
        repeat(pipsViewState.count) { index ->
            drawCircle(
                color = indicatorController.colors[index].value,
                radius = indicatorController.radii[index].value.toFloat(),
                center = indicatorController.centers[index].value
            )
        }
    }

}
