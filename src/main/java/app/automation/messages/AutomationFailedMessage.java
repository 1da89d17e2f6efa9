/*
 * Produces, on invoke, the failure text for a prepared schedule by passing a fixed prefix and the
 * nested value preparedSchedule.a.a to Concat2.join.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.engine.PreparedSchedule;

import kotlin.jvm.functions.Function0;

public final class AutomationFailedMessage implements Function0 {
    public final PreparedSchedule preparedSchedule;

    public AutomationFailedMessage(PreparedSchedule preparedSchedule) {
        this.preparedSchedule = preparedSchedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null preparedSchedule.a throws NullPointerException here, not at construction.
        return Concat2.join("Failed to execute automation: ", this.preparedSchedule.a.a);
    }
}
