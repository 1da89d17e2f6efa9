package app.automation;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.automation.AutomationTrigger;

import app.logging.MessageFormatter;

import kotlin.jvm.functions.Function0;

/** Builds the log message for a trigger that could not be resolved for a schedule. */
public final class AutomationTriggerFailureMessage implements Function0<String> {
    public final AutomationSchedule schedule;
    public final AutomationTrigger trigger;

    public AutomationTriggerFailureMessage(AutomationSchedule schedule, AutomationTrigger trigger) {
        this.schedule = schedule;
        this.trigger = trigger;
    }

    @Override
    public String invoke() {
        // Formatting happens only when invoke runs, not at construction; the schedule and trigger
        // values follow their respective labels.
        return MessageFormatter.concat("Failed to get trigger for schedule ", schedule.a, " trigger ", trigger.a);
    }
}
