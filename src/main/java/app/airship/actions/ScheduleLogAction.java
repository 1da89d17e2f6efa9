/*
 * Holds either an automation schedule or a callback and, depending on kind, returns a message
 * saying remote info could not be parsed from that schedule, or runs the callback.
 */
package app.airship.actions;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleLogAction implements Function0 {
    /** Selects between building the log message and running the wrapped callback. */
    public final int kind;
    public final Object payload;

    public ScheduleLogAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return "Failed to parse remote info from schedule " + ((AutomationSchedule) payload);
            default:
                // For any kind other than 0, the payload is treated as a nullable Function0. Null
                // means nothing runs, but Unit is returned in both cases.
                Function0 function0 = (Function0) payload;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
