/*
 * Starts a drag on a TextDragObserver at the Offset it is invoked with, then returns Unit.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragStartHandler implements Function1 {
    public final TextDragObserver dragObserver;

    public DragStartHandler(TextDragObserver textDragObserver) {
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // onStart expects the packed long, so the Offset is unboxed first. A null argument throws
        // NullPointerException.
        long offset = ((Offset) obj).packedValue;
        this.dragObserver.onStart_k_4lQ0M(offset);
        return Unit.INSTANCE;
    }
}
