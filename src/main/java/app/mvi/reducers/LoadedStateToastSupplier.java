package app.mvi.reducers;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two deferred actions picked by the selector fixed at construction. Selector 0
 * returns the loaded-state serializer; every other value writes a debug log line and returns Unit.
 */
public final class LoadedStateToastSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ LoadedStateToastSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return LoadState.Loaded.createSerializer();
            default:
                Logger logger = SlogKt.getLogger();
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Severity is an enum ordered from most to least verbose, so compareTo of 0 or
                // less means the minimum severity is Debug or lower. Only then is the message
                // handed to processLog.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAlert onTrailingIconClicked for 'ToastErrorDeprecated'");
                }
                return Unit.INSTANCE;
        }
    }
}
