/*
 * Builds the "Schedule out of date " text for an AutomationSchedule on invoke, passing the prefix
 * and the schedule's a value to Concat2.join.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class ScheduleOutOfDateLogMessage implements Function0 {
    public final AutomationSchedule schedule;

    public ScheduleOutOfDateLogMessage(AutomationSchedule automationSchedule) {
        this.schedule = automationSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat2.join("Schedule out of date ", this.schedule.a);
    }
}
