/*
 * Adapts a no-argument callback to a TextDragObserver: each invocation calls its onCancel and
 * returns Unit.
 */
package app.compose.textfield;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragCancelHandler implements Function0 {
    /**
     * Supplied at construction and used for every invoke, so repeated calls cancel on the same
     * observer.
     */
    public final TextDragObserver dragObserver;

    public DragCancelHandler(TextDragObserver textDragObserver) {
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.dragObserver.onCancel();
        return Unit.INSTANCE;
    }
}
