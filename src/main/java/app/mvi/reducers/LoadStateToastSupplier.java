/*
 * Runs one of three deferred actions picked by the selector fixed at construction. Selector 0
 * returns the load-state serializer, 1 writes a debug log line, and any other value returns a
 * child serializer.
 */
package app.mvi.reducers;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadStateToastSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ LoadStateToastSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return LoadState.createSerializer();
            case 1:
                Logger logger = SlogKt.getLogger();
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Severity is an enum ordered from most to least verbose, so compareTo of 0 or
                // less means the minimum severity is Debug or lower. Only then is processLog
                // called; otherwise nothing is logged.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAlert onTap for 'ToastSuccessDeprecated'");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyHProductCardViewState.Loaded.DiscountQualified.createChildSerializer();
        }
    }
}
