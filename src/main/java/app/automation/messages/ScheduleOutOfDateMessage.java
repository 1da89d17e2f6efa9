/*
 * Returns on invoke the same text as ScheduleOutOfDateLogMessage: the prefix "Schedule out of date
 * " joined with the schedule's a value through Concat2.join.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class ScheduleOutOfDateMessage implements Function0 {
    public final AutomationSchedule schedule;

    public ScheduleOutOfDateMessage(AutomationSchedule automationSchedule) {
        this.schedule = automationSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat2.join("Schedule out of date ", this.schedule.a);
    }
}
