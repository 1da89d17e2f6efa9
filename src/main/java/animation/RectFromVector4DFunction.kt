/*
 * Converts an AnimationVector4D back to a Rect when mode is 0, reading v1 to v4 as left, top,
 * right and bottom. Modes 1 and 2 and any other value only cast the argument and return Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable.PlacementScope

class RectFromVector4DFunction(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            2 -> {
                val action = p1 as String
                Unit
            }

            1 -> {
                val scope = p1 as PlacementScope
                Unit
            }

            0 -> {
                val v = p1 as AnimationVector4D
                Rect(v.v1, v.v2, v.v3, v.v4)
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
