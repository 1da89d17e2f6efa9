/*
 * Lets a container node record its rectangle, in root pixels, into a shared VisibilitySpace
 * holder.
 */
package com.caltano.platform.componentlibrary.compose.util.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/** A point in the root's pixels. */
data class FloatOffset(val x: Float, val y: Float)

/** A rectangle in the root's pixels: its top-left corner and size. */
data class FloatRect(val topLeft: FloatOffset, val size: IntSize)

/** The area of a screen within which its items count as seen: the bounds of the container that sets it. */
class VisibilitySpace {
    /**
     * Null until the container's first layout. After that it is replaced on each layout pass with
     * the node's top-left offset in the root and its size.
     */
    var bounds: FloatRect? = null
}

/** Makes this node the container of [space]: its bounds in the root follow the node's layout. */
fun Modifier.setAsVisibilityContainer(space: VisibilitySpace): Modifier = onGloballyPositioned { coordinates ->
    space.bounds = coordinates.localToRoot(Offset.Zero).let { FloatRect(FloatOffset(it.x, it.y), coordinates.size) }
}
