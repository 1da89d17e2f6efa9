/*
 * Performs one of three actions picked by the kind set at construction. Kind 0 clears a checkable
 * view's checked-change listener and returns Unit. Kind 1 formats an audience-check failure
 * message from a value read off an automation schedule. Any other kind formats a message naming a
 * tag group to which tags cannot be added.
 */
package app.ui.lambdas;

import com.urbanairship.android.layout.widget.CheckableView;
import com.urbanairship.automation.AutomationSchedule;

import app.logging.LogMessageFormatter;
import app.logging.ThreePartMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerClearingOrLogFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ListenerClearingOrLogFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CheckableView) obj).setCheckedChangeListener(null);
                return Unit.INSTANCE;
            case 1:
                return LogMessageFormatter.format("Additional audience check failed ", ((AutomationSchedule) obj).a);
            default:
                return ThreePartMessageFormatter.format("Unable to add tags to ", (String) obj,
                        " tag group when `channelTagRegistrationEnabled` is true.");
        }
    }
}
