/*
 * Arity 0 places the captured Placeable at the origin. Any other arity removes the captured
 * mutation's entry from a copy of the layout's map and returns a new layout built from that copy.
 */
package app.compose.layouts

import androidx.compose.ui.layout.Placeable
import com.urbanairship.android.layout.environment.LayoutState
import com.urbanairship.android.layout.environment.State

class RemoveStateMutation(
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
                val mutationToRemove = toRemove as LayoutState.StateMutation
                val l = p1 as State.Layout
                val states = l.a.toMutableMap()
                // Only drop the entry if it still holds this exact mutation.
                states[mutationToRemove.b]?.let {
                    if (it == mutationToRemove) {
                        states.remove(mutationToRemove.b)
                    }
                }
                // A copy is returned even when nothing was removed, and the incoming layout object
                // is left unchanged.
                return l.copy(states)
            }
        }
    }
}
