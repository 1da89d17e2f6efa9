/*
 * Scrolls by the difference between each new value and the running total in accumulated, then adds
 * only the amount the nested scroll actually consumed.
 */
package app.functions4

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

class ScrollAccumulator(
    private val accumulated: Ref.FloatRef,
    private val logic: ScrollingLogic,
    private val nestedScrollScope: `ScrollingLogic$nestedScrollScope$1`,
) : (Float, Float) -> Unit {

    override fun invoke(value: Float, velocity: Float) {
        // With no reversal, a value of 30 against an accumulated 10 asks for 20; if 15 is
        // consumed, accumulated becomes 25, and the shortfall is requested again on the next call.
        val delta = logic.reverseIfNeeded(value - accumulated.element)
        val offset = logic.toOffset(delta)
        val outer = nestedScrollScope.a
        accumulated.element +=
            logic.reverseIfNeeded(
                logic.toFloat(with(outer) { k.performScroll(offset, NestedScrollSource.UserInput) })
            )
    }
}
