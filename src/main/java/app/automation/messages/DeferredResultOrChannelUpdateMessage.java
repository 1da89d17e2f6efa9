/*
 * Formats one of two texts on invoke, picked by kind: kind 0 pairs a schedule's a value with a
 * deferred result, and any other kind pairs a channel id with a registration payload.
 */
package app.automation.messages;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.channel.ChannelRegistrationPayload;
import com.urbanairship.deferred.DeferredResult;

import kotlin.jvm.functions.Function0;

public final class DeferredResultOrChannelUpdateMessage implements Function0 {
    public final int kind;
    /**
     * Holds an AutomationSchedule for kind 0 and a String otherwise; resultOrPayload must match in
     * the same way, or invoke throws ClassCastException.
     */
    public final Object scheduleOrChannelId;
    public final Object resultOrPayload;

    public DeferredResultOrChannelUpdateMessage(int i, Object obj, Object obj2) {
        this.kind = i;
        this.scheduleOrChannelId = obj;
        this.resultOrPayload = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Deferred result " + ((AutomationSchedule) this.scheduleOrChannelId).a + " " + ((DeferredResult) this.resultOrPayload);
            default:
                return "Updating channel " + ((String) this.scheduleOrChannelId) + " with payload: " + ((ChannelRegistrationPayload) this.resultOrPayload);
        }
    }
}
