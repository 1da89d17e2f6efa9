/*
 * Chooses by classifier among three branches: wrapping an Int as a one-component animation vector,
 * a branch that only casts a String and returns Unit, and a reducer that marks an ObmeVoModelState
 * as clipped.
 */
package animation

import androidx.compose.animation.core.AnimationVector1D
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState

public class ObmeVoStateFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val value = input as Int
                return AnimationVector1D(value.toFloat())
            }
            1 -> {
                val token = input as String
                return Unit
            }
            else -> {
                val initial = input as ObmeVoModelState
                // Both flags are set in one copy, so the result is clipped and no longer marked as
                // clipping.
                return initial.copy(isClipped = true, isClipping = false)
            }
        }
    }
}
