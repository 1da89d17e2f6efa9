/*
 * Produces log text on demand: kind 0 reports an audience-hash JSON that failed to parse. Any
 * other kind names the prepared schedule being executed, taken from a nested field of that
 * schedule.
 */
package app.airship;

import com.urbanairship.automation.engine.PreparedSchedule;
import com.urbanairship.json.JsonMap;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class ScheduleMessageSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ScheduleMessageSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        if (i != 0) {
            // The stored value must be a PreparedSchedule here, and the name comes from that
            // schedule's nested field.
            return LogMessageFormatter.concat("Executing schedule ", ((PreparedSchedule) obj).a.a);
        }
        return "failed to parse AudienceHash from json " + (JsonMap) obj;
    }
}
