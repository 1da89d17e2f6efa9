/*
 * Runs one of three deferred actions picked by the selector fixed at construction. Two of them
 * return a serializer; the third writes a debug log line and returns Unit.
 */
package app.mvi.reducers;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FailedStateToastSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ FailedStateToastSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return LoadState.Failed.createSerializer();
            case 1:
                // Case 1 only logs and returns Unit; it changes no state.
                Logger logger = SlogKt.getLogger();
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Severity is an enum ordered from most to least verbose, so compareTo returning 0
                // or less means the minimum severity is Debug or lower. Only then is the message
                // passed to processLog; above Debug, nothing is logged.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAlert onTap for 'ToastSuccess'");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyHProductCardViewState.Loaded.DiscountQualified.createElementSerializer();
        }
    }
}
