/*
 * Keeps prepared schedule info and, when invoked, returns what MessageFormatter2.concat gives for
 * a prefix, the info's field a and an experiment suffix.
 */
package app.automation.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class ScheduleExperimentMessage implements Function0 {
    public final PreparedScheduleInfo execution;

    public ScheduleExperimentMessage(PreparedScheduleInfo preparedScheduleInfo) {
        this.execution = preparedScheduleInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreparedScheduleInfo execution = this.execution;
        // The field is read lazily on each call. A null execution reference throws
        // NullPointerException at this access.
        return MessageFormatter2.concat("Schedule ", execution.a, " part of experiment.");
    }
}
