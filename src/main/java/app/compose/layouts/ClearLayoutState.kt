/*
 * Arity picks the branch: 0 and 1 only check the argument's type (null allowed for 0) and return
 * Unit; any other arity returns a copy of the layout with an empty map.
 */
package app.compose.layouts

import androidx.compose.ui.layout.Placeable
import com.urbanairship.android.layout.environment.State

class ClearLayoutState(val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                p1 as Placeable.PlacementScope?
                return Unit
            }

            1 -> {
                p1 as String
                return Unit
            }

            else -> {
                val l = p1 as State.Layout
                return l.copy(mapOf())
            }
        }
    }
}
