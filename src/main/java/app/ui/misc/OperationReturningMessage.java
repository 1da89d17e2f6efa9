/*
 * Supplies the text "Operation <name> returning result" on demand, built from the stored name
 * through MessageFormatter.concat each time invoke() runs.
 */
package app.ui.misc;

import app.logging.MessageFormatter;

import kotlin.jvm.functions.Function0;

public final class OperationReturningMessage implements Function0 {
    public final String operationName;

    public OperationReturningMessage(String str) {
        this.operationName = str;
    }

    @Override
    public final Object invoke() {
        return MessageFormatter.concat("Operation ", this.operationName, " returning result");
    }
}
