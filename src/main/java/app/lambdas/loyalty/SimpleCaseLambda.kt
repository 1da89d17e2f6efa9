/*
 * Holds four stateless conversions chosen by kind: hiding the bottom sheet, rounding an animation
 * vector back to an IntOffset, accepting a sheet value, and ignoring a string.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState

class SimpleCaseLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as ChallengeDetailsModelState
                state.copy(isBottomSheetVisible = false)
            }
            1 -> {
                val animationVector = p1 as AnimationVector2D
                val x = animationVector.v1
                val y = animationVector.v2
                // Each float rounds to the nearest int with halves going upward, so (2.5, -1.5)
                // becomes (3, -1).
                IntOffset(Math.round(x), Math.round(y))
            }
            2 -> {
                // Every sheet value change is accepted.
                p1 as SheetValue
                true
            }
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
