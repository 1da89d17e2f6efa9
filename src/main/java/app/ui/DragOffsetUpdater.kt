package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Accumulates vertical drag within the allowed bounds.
internal fun DragOffsetUpdater(accumulated: MutableFloatState, bounds: MutableState<@JvmSuppressWildcards ClosedFloatingPointRange<Float>>): (PointerInputChange, Offset) -> Unit =
    { pointer, offset ->
        accumulated.floatValue = (offset.y + accumulated.floatValue).coerceIn(bounds.value)
        pointer.consume()
    }
