/*
 * Acts either as a tap handler or as a value supplier, depending on a selector fixed at
 * construction. A selector of 0 logs a verbose tap message and returns Unit. Any other value
 * returns FacetType.a().
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.FacetType;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} that logs a verbose tap on 'Secondary Failed Tall Fill' or supplies
 * {@linkplain FacetType#a()}.
 */
public final class FacetTypeOrTapLogSupplier implements Function0 {
    /**
     * Fixed for the instance, so one object is either always the tap logger or always the
     * FacetType supplier.
     */
    public final int selector;

    public FacetTypeOrTapLogSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    // Reads the logger shared through SlogKt, so the check below uses that
                    // logger's current configuration.
                    Logger logger = SlogKt.a;
                    String tag = logger.b;
                    Severity severity = Severity.Verbose;
                    // Kermit severities are ordered, so this passes only when the configured
                    // minimum is at or below Verbose, and the message is skipped otherwise.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Tapped 'Secondary Failed Tall Fill'");
                    }
                    // Unit is returned because a Kotlin Function0 must yield an object even when
                    // there is no result.
                    return Unit.INSTANCE;
                }
            default:
                return FacetType.a();
        }
    }
}
