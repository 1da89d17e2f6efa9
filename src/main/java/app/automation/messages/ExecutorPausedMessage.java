/*
 * Defers building the text that reports the executor as paused and the given schedule data as not
 * ready until invoke is called; the data's toString supplies the detail.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class ExecutorPausedMessage implements Function0 {
    public final AutomationScheduleData scheduleData;

    public ExecutorPausedMessage(AutomationScheduleData automationScheduleData) {
        this.scheduleData = automationScheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Executor paused, not ready " + this.scheduleData;
    }
}
