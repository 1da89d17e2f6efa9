/*
 * Places each measured child of a row in its placement scope. The horizontal position of a child
 * is taken from the precomputed offsets array at the same index. The vertical position comes from
 * aligning the child inside the leftover space. For example, with 100 for layoutWidth, a 40-tall
 * child and CenterVertically, the row alignment gives 60 spare and offset 30.
 */
package app.compose.layouts

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class RowPlaceChildren(
    val placeables: Array<Placeable>,
    val measurePolicy: RowMeasurePolicy,
    val layoutWidth: Int,
    val widthMeasurePolicy: IntArray
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            placeables.forEachIndexed { index, placeable ->
                val data = placeable.parentData as? RowColumnParentData
                val alignment: CrossAxisAlignment? = data?.crossAxisAlignment
                // A child's own cross-axis alignment wins over the row's vertical alignment.
                placeable.place(
                    widthMeasurePolicy[index],
                    alignment?.align(layoutWidth - placeable.height, LayoutDirection.Ltr)
                        ?: measurePolicy.verticalAlignment.align(0, layoutWidth - placeable.height)
                )
            }
        }
    }
}
