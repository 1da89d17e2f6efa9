/*
 * Places the captured placeable at the fixed x, y, with no right-to-left mirroring, inside the
 * given placement scope.
 */
package app.compose.layouts

import androidx.compose.ui.layout.Placeable

class PlaceAtOffset(
    val x: Int,
    val y: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) { placeable.place(x, y) }
    }
}
