/*
 * Mode 0 is a predicate over elements that shares one BooleanRef across calls, so once it has
 * returned false every later call returns true. Other modes apply a scroll delta to a ScrollState,
 * clamping the position to the range 0 to d.
 */
package app.functions2

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Ref

class ScrollConsumer(
    val target: Any,
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val ref = target as Ref.BooleanRef
                var result = true
                // Flags only the first null element
                if (!ref.element && value == null) {
                    ref.element = true
                    result = false
                }
                result
            }
            else -> {
                val state = target as ScrollState
                val delta = value as Float
                // Example inside the range, with value 100, e 0.3 and delta 5.4: absolute is
                // 105.7, consumed 5.7, rounded 6, the new value 106, e becomes -0.3, and 5.4 is
                // returned. With d at 104 instead, coerced is 104, consumed 4.0, e becomes 0.0,
                // and 4.0 is returned.
                val absolute = state.value + delta + state.e
                val coerced = absolute.coerceIn(0.0f, state.d.intValue.toFloat())
                val withinBounds = absolute == coerced
                val consumed = coerced - state.value
                val rounded = Math.round(consumed)
                state.a.intValue = state.value + rounded
                // Keep the sub-pixel remainder for the next scroll
                state.e = consumed - rounded
                // Inside the range the whole delta is reported as used, even when part of it went
                // into the remainder.
                if (!withinBounds) consumed else delta
            }
        }
    }
}
