/*
 * Builds, on invoke, the text for a failed hold-out group evaluation by passing a fixed prefix and
 * the schedule's a value to Concat2.join.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class HoldOutGroupFailureMessage implements Function0 {
    public final AutomationSchedule schedule;

    public HoldOutGroupFailureMessage(AutomationSchedule automationSchedule) {
        this.schedule = automationSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat2.join("Failed to evaluate hold out groups ", this.schedule.a);
    }
}
