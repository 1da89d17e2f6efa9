/*
 * Stores each key's first measured height in shared map state, ignoring later measurements.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// Records the measured height for a key only once.
internal fun MeasuredHeightRecorder(heights: MutableState<Map<String, Int>>, key: String): (LayoutCoordinates) -> Unit =
    { coordinates ->
        if (heights.value[key] == null) {
            val current = heights.value
            val height = coordinates.size.height
            // The state holds a read-only Map, so a changed copy is assigned instead.
            val updated = current.toMutableMap()
            updated[key] = height
            heights.value = updated.toMap()
        }
    }
