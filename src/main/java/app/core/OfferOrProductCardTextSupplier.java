/*
 * Acts as a tap handler or as a supplier, depending on a selector fixed at construction. A
 * selector of 0 logs a verbose tap message and returns Unit, 1 calls Loaded.Text.g(), and any
 * other value calls OfferV2.b().
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.OfferV2;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} that logs a verbose tap on 'Secondary Inactive Tall Fill' or supplies
 * {@linkplain SwiftlyHProductCardViewState.Loaded.Text#g()} or {@linkplain OfferV2#b()}.
 */
public final class OfferOrProductCardTextSupplier implements Function0 {
    /**
     * Fixed per instance, so one object always performs the same one of the three actions.
     */
    public final int selector;

    public OfferOrProductCardTextSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    // Uses the logger shared through SlogKt, so its current minimum severity
                    // decides whether anything is written.
                    Logger logger = SlogKt.a;
                    String tag = logger.b;
                    Severity severity = Severity.Verbose;
                    // Kermit severities are ordered, so the message is processed only when the
                    // minimum severity is Verbose. At any higher minimum the tap is silently
                    // dropped.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Tapped 'Secondary Inactive Tall Fill'");
                    }
                    // Returns Unit because a Kotlin Function0 must hand back an object even when
                    // there is no result.
                    return Unit.INSTANCE;
                }
            // Only 0 and 1 are matched exactly, so a selector of 2 or -1 reaches OfferV2.b().
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Text.g();
            default:
                return OfferV2.b();
        }
    }
}
