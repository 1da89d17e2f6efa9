/*
 * Runs one of three deferred actions picked by the selector fixed at construction. Selectors 0 and
 * anything above 1 return a serializer, while 1 logs a debug message and returns Unit.
 */
package app.mvi.reducers;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitializedStateToastSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ InitializedStateToastSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return LoadState.Initialized.createSerializer();
            case 1:
                Logger logger = SlogKt.getLogger();
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Severity is an enum ordered from most to least verbose, so a compareTo result of
                // 0 or less means the minimum severity is Debug or lower. Only then is the message
                // logged; otherwise nothing is written.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAlert onTrailingIconClicked for 'ToastError'");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyHProductCardViewState.Loaded.DiscountQualified.createFieldSerializer();
        }
    }
}
