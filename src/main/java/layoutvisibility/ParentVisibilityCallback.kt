package layoutvisibility

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A layout coordinates callback that determines whether the parent is visible.
 *
 * @param fraction The fraction of the element's height that must be visible to the user
 * @param margin The margin, in pixels, applied to the parent's top edge
 * @param callback The callback that receives whether the parent is visible beyond the given fraction
 */
internal class ParentVisibilityCallback(private val fraction: Float, private val margin: Int, private val callback: ((Boolean) -> Unit)) : (LayoutCoordinates) -> Unit {
    /**
     * The callback only fires when the element has parent coordinates. With no parent, nothing is
     * reported.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // Determine the height (in pixels) of the current
        // element.
        val heightPx = coordinates.size.height.toFloat()

        // Height that must be visible to the user
        // on their screen.
        val viewHeightPx = heightPx * fraction

        // Global Y position of our element
        val yPos = coordinates.localToRoot(Offset.Zero).y

        // Global Y position of the bottom of the
        // element.
        val yBottom = yPos + heightPx

        // Report whether enough of the element is
        // visible within the parent.
        coordinates.parentLayoutCoordinates?.let { parentCoordinates ->
            val pBounds = parentCoordinates.findRootCoordinates().localBoundingBoxOf(parentCoordinates, true)

            // This is how far the parent's top sits inside the margin, in pixels. Top 10 with
            // margin 24 gives 14, top -30 gives 54, and top 50 gives 0.
            val visibleTop = if (pBounds.top >= 0) abs(min(0f, pBounds.top - margin)) else 0f + max(0f, abs(pBounds.top) + margin)
            val visibleBottom = pBounds.bottom - yPos

            // Both checks are strict. With height 200 and fraction 0.5, the parent's bottom must
            // lie more than 100px below the element's top.
            callback.invoke(visibleBottom > viewHeightPx && visibleTop < yBottom - viewHeightPx)
        }
    }
}
