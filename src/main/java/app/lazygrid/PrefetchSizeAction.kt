package app.lazygrid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref

/**
 * Sums the main-axis sizes of the prefetched placeables, records the total
 * and advances the line counter until it reaches the number of lines.
 */
@OptIn(ExperimentalFoundationApi::class)
class PrefetchSizeAction(
    private val itemSizes: ArrayList<Int>?,
    private val lineIndex: Ref.IntRef,
    private val lines: List<*>,
    index: Int,
    private val measureResult: LazyGridMeasureResult
) : (LazyLayoutPrefetchState.PrefetchResultScope) -> Unit {

    override fun invoke(result: LazyLayoutPrefetchState.PrefetchResultScope) {
        var total = 0
        for (i in 0 until result.placeablesCount) {
            // Only the main-axis size counts: height for vertical grids, width otherwise.
            total += if (measureResult.orientation == Orientation.Vertical) {
                result.getSize(i).height
            } else {
                result.getSize(i).width
            }
        }
        // With no itemSizes list, the total is computed but not kept.
        itemSizes?.add(total)

        // The counter stops at lines.size and never passes the number of lines.
        if (lineIndex.element != lines.size) {
            lineIndex.element++
        }
    }
}
