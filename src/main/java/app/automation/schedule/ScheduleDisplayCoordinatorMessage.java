/*
 * Keeps prepared schedule info and, when invoked, passes a prefix, the info's field a and a
 * coordinator-not-ready suffix to MessageFormatter2.concat, returning its result.
 */
package app.automation.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class ScheduleDisplayCoordinatorMessage implements Function0 {
    public final PreparedScheduleInfo scheduleInfo;

    public ScheduleDisplayCoordinatorMessage(PreparedScheduleInfo preparedScheduleInfo) {
        this.scheduleInfo = preparedScheduleInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreparedScheduleInfo scheduleInfo = this.scheduleInfo;
        // Nothing is read until invoke runs, so a null scheduleInfo only fails here, with a
        // NullPointerException on the field access.
        return MessageFormatter2.concat("Schedule ", scheduleInfo.a, " display coordinator not ready");
    }
}
