package app.functions4

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.jvm.internal.Ref

// Keeps the node's drag offset in line with its position on screen, feeds the velocity tracker and sends the drag delta
class DragTrackingAction(
    private val dragNode: DragGestureNode,
    private val lastPosition: Ref.LongRef,
    private val velocityTracker: VelocityTracker,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, distance: Offset) {
        val pos = dragNode.requireLayoutCoordinates().localToScreen(Offset.Zero)
        // lastPosition holds the packed value of an Offset
        if (pos != Offset(lastPosition.element)) {
            // If the node moved on screen since the last event, the shift is added to dragNode.C;
            // e.g. last (10, 100) and now (10, 80) adds (0, -20).
            val centroid = pos - Offset(lastPosition.element)
            dragNode.C += centroid
        }
        lastPosition.element = pos.packedValue
        val offset = dragNode.C
        velocityTracker.addPointerInputChange(change, offset)
        // trySend does not suspend, and nothing is sent when dragNode.z is null.
        dragNode.z?.trySend(DragEvent.DragDelta(distance))
    }
}
