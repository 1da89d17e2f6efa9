/*
 * Formats a validation-failure message that names a value nested in the in-app message data and
 * the schedule's a value; the text is built only on invoke.
 */
package app.automation.messages;

import app.logging.Concat5;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class InvalidMessageValidationMessage implements Function0 {
    /**
     * Declared as ScheduleData but cast to InAppMessageData in invoke, so any other subtype throws
     * ClassCastException there.
     */
    public final AutomationSchedule.ScheduleData scheduleData;
    public final AutomationSchedule schedule;

    public InvalidMessageValidationMessage(AutomationSchedule.ScheduleData scheduleData, AutomationSchedule automationSchedule) {
        this.scheduleData = scheduleData;
        this.schedule = automationSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat5.join("\u26a0\ufe0f Message did not pass validation: ", ((AutomationSchedule.ScheduleData.InAppMessageData) this.scheduleData).a.a, " - skipping(", this.schedule.a, ").");
    }
}
