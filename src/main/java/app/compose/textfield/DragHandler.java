/*
 * Forwards each drag update to a TextDragObserver and returns Unit. The Offset argument becomes
 * the drag amount handed to onDrag.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandler implements Function2 {
    public final TextDragObserver dragObserver;

    public DragHandler(TextDragObserver textDragObserver) {
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        // onDrag takes the Offset in its packed long form, so the wrapper unboxes packedValue
        // instead of passing the Offset object. A null here throws NullPointerException.
        long dragAmount = ((Offset) obj2).packedValue;
        this.dragObserver.onDrag_k_4lQ0M(dragAmount);
        return Unit.INSTANCE;
    }
}
