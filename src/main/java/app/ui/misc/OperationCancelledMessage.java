/*
 * Builds the text "Operation <name> cancelled" on demand, joining the three parts with
 * MessageFormatter.concat only when invoke() runs.
 */
package app.ui.misc;

import app.logging.MessageFormatter;

import kotlin.jvm.functions.Function0;

public final class OperationCancelledMessage implements Function0 {
    public final String operationName;

    public OperationCancelledMessage(String str) {
        this.operationName = str;
    }

    @Override
    public final Object invoke() {
        return MessageFormatter.concat("Operation ", this.operationName, " cancelled");
    }
}
