/*
 * Reads the Float value out of an AnimationVector1D when mode is 0; every other mode casts its
 * argument to String and returns Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D

class Vector1DValueGetter(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            1 -> {
                val action = p1 as String
                Unit
            }

            0 -> {
                val vector = p1 as AnimationVector1D
                vector.value
            }

            else -> {
                val action = p1 as String
                Unit
            }
        }
    }
}
