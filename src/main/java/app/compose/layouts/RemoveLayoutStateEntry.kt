/*
 * Arity 0 places the captured Placeable at the origin, relative to layout direction. Any other
 * arity removes the captured key from the layout's map and returns the copy.
 */
package app.compose.layouts

import androidx.compose.ui.layout.Placeable
import com.urbanairship.android.layout.environment.State

class RemoveLayoutStateEntry(
    val toRemove: Any?,
    val arity: Int
) : (Any?) -> Any? {
   override fun invoke(p1: Any?): Any? {
       when (arity) {
           0 -> {
               val toRemoveP = toRemove as Placeable
               val placementScope = p1 as Placeable.PlacementScope
               with(placementScope) { toRemoveP.placeRelative(0, 0) }
               return Unit
           }
           else -> {
               val stateToRemove = toRemove as String
               val l = p1 as State.Layout
               // Edits a new map, so the passed layout is untouched, and an absent key just yields
               // an equal copy.
               val states = l.a.toMutableMap()
               states.remove(stateToRemove)
               return l.copy(states)
           }
       }
   }
}
