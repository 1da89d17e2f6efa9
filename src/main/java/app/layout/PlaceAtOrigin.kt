/*
 * Placement callback that puts the wrapped placeable at the parent's origin, with no offset.
 */
package app.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceAtOrigin(val placeable: Placeable) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
