/*
 * Builds the cancellation text only when invoked, so the reason "timeout" gives "Execution
 * cancelled timeout".
 */
package app.automation.schedule;

import kotlin.jvm.functions.Function0;

public final class ExecutionCancelledMessage implements Function0 {
    public final String reason;

    public ExecutionCancelledMessage(String str) {
        this.reason = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String reason = this.reason;
        // Concatenation turns a null reason into "Execution cancelled null" instead of throwing.
        return "Execution cancelled " + reason;
    }
}
