/*
 * Holds a schedule id and, on each invoke, returns a string saying processing stopped because the
 * schedule is no longer in the database.
 */
package app.automation.messages;

import kotlin.jvm.functions.Function0;

public final class AbortingScheduleMessage implements Function0 {
    public final String scheduleId;

    public AbortingScheduleMessage(String str) {
        this.scheduleId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Aborting processing schedule " + this.scheduleId + ", no longer in database.";
    }
}
