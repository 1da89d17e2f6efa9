/*
 * Defers building the "Preparing " text for an AutomationSchedule; invoke passes the prefix and
 * the schedule's a value to Concat2.join.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class PreparingScheduleMessage implements Function0 {
    public final AutomationSchedule schedule;

    public PreparingScheduleMessage(AutomationSchedule automationSchedule) {
        this.schedule = automationSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat2.join("Preparing ", this.schedule.a);
    }
}
