/*
 * Ends a drag by calling onStop on the stored TextDragObserver each time it is invoked, returning
 * Unit.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragStopHandler implements Function0 {
    public final TextDragObserver dragObserver;

    public DragStopHandler(TextDragObserver textDragObserver) {
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.dragObserver.onStop();
        return Unit.INSTANCE;
    }
}
