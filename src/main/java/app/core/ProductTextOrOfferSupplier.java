/*
 * Serves as a tap handler or a supplier, chosen by a selector fixed at construction. A selector of
 * 0 logs a verbose tap message and returns Unit, 1 calls Loaded.Text.j(), and any other value
 * calls OfferV2.a().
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
 * {@linkplain Function0} that logs a verbose tap on 'Tertiary Active Tall Fill' or supplies
 * {@linkplain SwiftlyHProductCardViewState.Loaded.Text#j()} or {@linkplain OfferV2#a()}.
 */
public final class ProductTextOrOfferSupplier implements Function0 {
    /**
     * Final, so the chosen action is the same on every invoke of one instance.
     */
    public final int selector;

    public ProductTextOrOfferSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    // Reads the logger shared through SlogKt, so whether the message is written
                    // depends on its current minimum severity.
                    Logger logger = SlogKt.a;
                    String tag = logger.b;
                    Severity severity = Severity.Verbose;
                    // Kermit severities are ordered, so this passes only for a minimum of Verbose.
                    // Raising the minimum suppresses the message without changing the return
                    // value.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Tapped 'Tertiary Active Tall Fill'");
                    }
                    // Returns Unit because a Kotlin Function0 has to return an object even when
                    // there is no result.
                    return Unit.INSTANCE;
                }
            // Exact matches exist only for 0 and 1, so selectors such as 2 or -5 reach
            // OfferV2.a().
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Text.j();
            default:
                return OfferV2.a();
        }
    }
}
