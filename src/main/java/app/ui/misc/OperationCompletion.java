/*
 * Stores one object whose meaning depends on variant: for 0 it is an operation name and invoke()
 * returns "Operation <name> finished"; otherwise it is a TextContextMenuSession that invoke()
 * closes before returning Unit.INSTANCE.
 */
package app.ui.misc;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import app.logging.MessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OperationCompletion implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object message;

    public OperationCompletion(Object obj, int i) {
        this.variant = i;
        this.message = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.message;
        switch (i) {
            case 0:
                return MessageFormatter.concat("Operation ", (String) obj, " finished");
            default:
                ((TextContextMenuSession) obj).close();
                return Unit.INSTANCE;
        }
    }
}
