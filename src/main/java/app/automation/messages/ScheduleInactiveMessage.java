/*
 * Builds, on invoke, the text noting that a schedule is no longer active and that its data is
 * being invalidated; the data's toString supplies the detail.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class ScheduleInactiveMessage implements Function0 {
    public final AutomationScheduleData scheduleData;

    public ScheduleInactiveMessage(AutomationScheduleData automationScheduleData) {
        this.scheduleData = automationScheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Schedule no longer active, Invalidating " + this.scheduleData;
    }
}
