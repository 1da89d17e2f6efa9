/*
 * Builds, only when invoke is called, the log text for a failed constraints step by appending the
 * exception held in a stored Kotlin Result.
 */
package app.airship.actions;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class ConstraintsFailureMessage implements Function0 {
    public final Object result;

    public ConstraintsFailureMessage(Object result) {
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // A successful Result has no exception, so this is null and the message ends with the word
        // null.
        Throwable exception = Result.exceptionOrNull_impl(this.result);
        return "Failed to process constraints " + exception;
    }
}
