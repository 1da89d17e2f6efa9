/*
 * Formats a trigger-lookup failure message that names the trigger type and the schedule id.
 */
package app.automation.messages;

import kotlin.jvm.functions.Function0;

public final class TriggerLookupFailureMessage implements Function0 {
    public final String scheduleId;
    public final String triggerType;

    /**
     * The first argument is the trigger type and the second is the schedule id, the reverse of the
     * field declaration order.
     */
    public TriggerLookupFailureMessage(String str, String str2) {
        this.triggerType = str;
        this.scheduleId = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Failed to get trigger: " + this.triggerType + " for schedule: " + this.scheduleId;
    }
}
