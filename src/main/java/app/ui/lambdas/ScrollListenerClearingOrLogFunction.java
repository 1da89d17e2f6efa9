/*
 * Performs one of three actions picked by kind. Kind 0 detaches a PagerView's scroll listener and
 * returns Unit. Kind 1 formats a "Resolving deferred" message from an automation schedule value.
 * Any other kind returns a log line holding a channel creation request result.
 */
package app.ui.lambdas;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.http.RequestResult;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollListenerClearingOrLogFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ScrollListenerClearingOrLogFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PagerView) obj).setScrollListener(null);
                return Unit.INSTANCE;
            case 1:
                return LogMessageFormatter.format("Resolving deferred ", ((AutomationSchedule) obj).a);
            default:
                return "Creating channel finished with result: " + (RequestResult) obj;
        }
    }
}
