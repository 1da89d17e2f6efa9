/*
 * Pairs a schedule's data with the outcome of preparing it and, on invoke, renders both through
 * their toString into one line.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.automation.engine.SchedulePrepareResult;

import kotlin.jvm.functions.Function0;

public final class PreparingScheduleResultMessage implements Function0 {
    public final AutomationScheduleData scheduleData;
    public final SchedulePrepareResult prepareResult;

    public PreparingScheduleResultMessage(AutomationScheduleData automationScheduleData, SchedulePrepareResult schedulePrepareResult) {
        this.scheduleData = automationScheduleData;
        this.prepareResult = schedulePrepareResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Either field may be null; Java string concatenation prints it as "null" rather than
        // throwing.
        return "Preparing schedule " + this.scheduleData + " result: " + this.prepareResult;
    }
}
