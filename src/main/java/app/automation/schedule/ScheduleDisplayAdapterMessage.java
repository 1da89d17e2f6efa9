/*
 * Keeps prepared schedule info and, when invoked, returns the adapter-not-ready text that
 * MessageFormatter2.concat builds from a prefix, the info's field a and a suffix.
 */
package app.automation.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class ScheduleDisplayAdapterMessage implements Function0 {
    public final PreparedScheduleInfo scheduleInfo;

    public ScheduleDisplayAdapterMessage(PreparedScheduleInfo preparedScheduleInfo) {
        this.scheduleInfo = preparedScheduleInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreparedScheduleInfo scheduleInfo = this.scheduleInfo;
        // Field a is read on each invoke, not at construction. A null scheduleInfo throws
        // NullPointerException here, not in the constructor.
        return MessageFormatter2.concat("Schedule ", scheduleInfo.a, " display adapter not ready");
    }
}
