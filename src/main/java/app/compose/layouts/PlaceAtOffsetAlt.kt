/*
 * Identical placement: the stored placeable goes to the fixed x, y via place, so right-to-left
 * layouts do not mirror it.
 */
package app.compose.layouts

import androidx.compose.ui.layout.Placeable

class PlaceAtOffsetAlt(
    val x: Int,
    val y: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(receiver: Placeable.PlacementScope) {
        with(receiver) { placeable.place(x, y) }
    }
}
