/*
 * Handles one frame of a mouse wheel scroll animation. The new amount is the frame's value minus
 * the running total in accumulator; that amount is scrolled as user input through the nested
 * scroll scope and then added to accumulator. Because accumulator carries the total already
 * applied across frames, each call scrolls only the difference.
 */
package app.functions4

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.foundation.gestures.c_2
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

// Scrolls by each frame of a mouse wheel animation; cancels it when the scroll is no longer consumed or onDelta returns true
class MouseWheelAnimationListener(
    private val accumulator: Ref.FloatRef,
    private val logic: MouseWheelScrollingLogic,
    private val nestedScrollScope: `ScrollingLogic$nestedScrollScope$1`,
    private val onDelta: c_2,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {

    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val animationAmount: Float = (animation.e.value as Number).toFloat() - accumulator.element
        // Amounts that isLowScrollingDelta judges low are neither scrolled nor added, so they
        // carry over into the next frame's difference.
        if (!animationAmount.isLowScrollingDelta()) {
            val wheelLogic = logic.a
            val offset = wheelLogic.toOffset(wheelLogic.reverseIfNeeded(animationAmount))
            val scrollingLogic = nestedScrollScope.a
            val consumed = with(scrollingLogic) { k.performScroll(offset, NestedScrollSource.UserInput) }
            // If the consumed amount, turned back into a float, falls short of the requested
            // amount by more than a low delta, the scroll was only partly taken. The animation
            // then stops without adding this frame.
            if (!(animationAmount - wheelLogic.toFloat(wheelLogic.reverseIfNeeded(consumed))).isLowScrollingDelta()) {
                animation.cancelAnimation()
                return
            }
            accumulator.element += animationAmount
        }

        // onDelta gets the running total after every frame, including a skipped one, and a true
        // result ends the animation.
        if (onDelta.invoke(accumulator.element) as Boolean) {
            animation.cancelAnimation()
        }
    }
}
