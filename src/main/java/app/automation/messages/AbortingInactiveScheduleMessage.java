/*
 * Wraps schedule data in a Function0 whose invoke builds the text "Aborting processing schedule
 * ..., no longer active." only when called, so the concatenation waits until the caller needs it.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class AbortingInactiveScheduleMessage implements Function0 {
    /**
     * Rendered through its own toString at invoke time; a null value prints as "null".
     */
    public final AutomationScheduleData scheduleData;

    public AbortingInactiveScheduleMessage(AutomationScheduleData automationScheduleData) {
        this.scheduleData = automationScheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Aborting processing schedule " + this.scheduleData + ", no longer active.";
    }
}
