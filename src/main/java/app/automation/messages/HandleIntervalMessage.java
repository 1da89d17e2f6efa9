/*
 * Formats an interval and a schedule id into a handleInterval(...) trace string on invoke.
 */
package app.automation.messages;

import app.logging.Concat5;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;

public final class HandleIntervalMessage implements Function0 {
    /**
     * Passed to Duration.toString_impl, so it must be the packed raw value of a
     * kotlin.time.Duration, not an arbitrary count.
     */
    public final long intervalNanos;
    public final String scheduleId;

    public HandleIntervalMessage(long j, String str) {
        this.intervalNanos = j;
        this.scheduleId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat5.join("handleInterval(interval: ", Duration.toString_impl(this.intervalNanos), ", scheduleID: ", this.scheduleId, ")");
    }
}
