/*
 * Places each measured child of a column in its placement scope. The vertical position of a child
 * comes from the precomputed offsets array at the same index. The horizontal position comes from
 * aligning the child inside the leftover space. For example, with 100 for layoutHeight, a 40-wide
 * child and CenterHorizontally, the column alignment yields 30.
 */
package app.compose.layouts

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class ColumnPlaceChildren(
    val placeables: Array<Placeable>,
    val measurePolicy: ColumnMeasurePolicy,
    val layoutHeight: Int,
    val measureScope: MeasureScope,
    val heightMeasurePolicy: IntArray
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Read once before the loop, because every child's alignment is resolved with the same layout
     * direction.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        val layoutDirection = measureScope.layoutDirection
        with(p1) {
            placeables.forEachIndexed { index, placeable ->
                val data = placeable.parentData as? RowColumnParentData
                val alignment: CrossAxisAlignment? = data?.crossAxisAlignment
                // A child's own cross-axis alignment wins over the column's horizontal alignment.
                placeable.place(
                    alignment?.align(layoutHeight - placeable.width, layoutDirection)
                        ?: measurePolicy.horizontalAlignment.align(0, layoutHeight - placeable.width, layoutDirection),
                    heightMeasurePolicy[index]
                )
            }
        }
    }
}
