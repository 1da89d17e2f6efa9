/*
 * Keeps prepared schedule info and, when invoked, hands a prefix, the info's field a and a
 * missed-audience-check suffix to MessageFormatter2.concat.
 */
package app.automation.schedule;

import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class ScheduleValreRixMessage implements Function0 {
    public final PreparedScheduleInfo execution;

    public ScheduleValreRixMessage(PreparedScheduleInfo preparedScheduleInfo) {
        this.execution = preparedScheduleInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreparedScheduleInfo execution = this.execution;
        // Only this call touches the captured info, so a null reference fails here with
        // NullPointerException rather than at construction.
        return MessageFormatter2.concat("Schedule ", execution.a, " missed additional audience check.");
    }
}
