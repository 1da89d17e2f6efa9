/*
 * Turns each drag delta into a nested scroll with overscroll, sent as user input and kept to one
 * axis.
 */
package app.functions4

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.`ScrollingLogic$nestedScrollScope$1`
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class DragScrollLambda(
    private val nestedScrollScope: `ScrollingLogic$nestedScrollScope$1`,
    private val logic: ScrollingLogic,
) : (DragEvent.DragDelta) -> Unit {
    override fun invoke(delta: DragEvent.DragDelta) {
        // Zeroes the other component: when logic.d is Orientation.Horizontal, a delta of (12, 5)
        // becomes (12, 0), and otherwise it becomes (0, 5).
        val offset = if (logic.d == Orientation.Horizontal) {
            delta.a.copy(y = 0f)
        } else {
            delta.a.copy(x = 0f)
        }
        nestedScrollScope.scrollByWithOverscroll(NestedScrollSource.UserInput, offset)
    }
}
