/*
 * Runs one of two tasks chosen by kind. Kind 0 builds a log line around a fetch RequestResult. Any
 * other kind passes an empty string to a stored one-argument function and returns Unit.
 */
package app.inbox2;

import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FetchInboxResponseLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;
    /**
     * Must be a RequestResult for kind 0 and a Function1 for any other kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object response;

    public FetchInboxResponseLogSupplier(Object response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object response = this.response;
        switch (kind) {
            case 0:
                return "Fetch inbox messages response: " + ((RequestResult) response);
            default:
                ((Function1) response).invoke("");
                return Unit.INSTANCE;
        }
    }
}
