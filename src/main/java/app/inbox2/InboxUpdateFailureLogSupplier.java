/*
 * Builds one of two failure log lines by kind. Kind 0 reports an inbox update RequestResult, and
 * any other kind reports a LayoutEventData that could not be recorded.
 */
package app.inbox2;

import com.urbanairship.android.layout.analytics.LayoutEventData;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class InboxUpdateFailureLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;
    /**
     * Must match kind, a RequestResult for 0 and a LayoutEventData otherwise, or the cast in
     * invoke throws.
     */
    public final Object event;

    public InboxUpdateFailureLogSupplier(Object event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object event = this.event;
        switch (kind) {
            case 0:
                return "Unable to update inbox messages " + ((RequestResult) event) + ".";
            default:
                return "Failed to record event " + ((LayoutEventData) event);
        }
    }
}
