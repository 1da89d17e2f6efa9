/*
 * Builds the log line for a mark-read response by string concatenation. A null result appears as
 * "null" in the text.
 */
package app.inbox2;

import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class MarkReadResponseLogSupplier implements Function0 {
    public final RequestResult result;

    public MarkReadResponseLogSupplier(RequestResult result) {
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Mark inbox messages read response: " + this.result;
    }
}
