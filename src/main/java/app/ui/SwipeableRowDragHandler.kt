/*
 * Damps each drag step, clamps the running offset to the width of the side being revealed, and
 * flags the row revealed once over half that width shows.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

internal fun SwipeableRowDragHandler(dragOffset: MutableFloatState, leftWidth: MutableIntState, revealed: MutableState<Boolean>, rightWidth: MutableIntState): (PointerInputChange, Float) -> Unit =
    { pointerInputChange, dragAmount ->
            dragOffset.floatValue = dragAmount * 0.8f + dragOffset.floatValue

            when {
                // From 0, a drag of +100 gives 80; with leftWidth 120 that is under the cap and
                // past half (60), so revealed becomes true.
                dragOffset.floatValue > 0 -> {
                    dragOffset.floatValue = dragOffset.floatValue.coerceIn(0f, leftWidth.intValue.toFloat())
                    revealed.value = abs(dragOffset.floatValue) > leftWidth.intValue / 2f
                }
                dragOffset.floatValue < 0 -> {
                    dragOffset.floatValue = dragOffset.floatValue.coerceIn(-rightWidth.intValue.toFloat(), 0f)
                    revealed.value = abs(dragOffset.floatValue) > rightWidth.intValue / 2f
                }
            }

            pointerInputChange.consume()
        }
