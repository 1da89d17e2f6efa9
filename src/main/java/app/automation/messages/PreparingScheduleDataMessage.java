/*
 * Holds schedule data and, when invoked, returns "Preparing schedule " followed by that data's
 * toString, so the concatenation is left until the text is needed.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class PreparingScheduleDataMessage implements Function0 {
    public final AutomationScheduleData scheduleData;

    public PreparingScheduleDataMessage(AutomationScheduleData automationScheduleData) {
        this.scheduleData = automationScheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Preparing schedule " + this.scheduleData;
    }
}
