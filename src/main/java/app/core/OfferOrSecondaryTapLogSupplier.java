/*
 * Acts either as a tap handler or as a value supplier, depending on a constructor-set selector. A
 * selector of 0 logs a verbose tap message and returns Unit, and any other value returns
 * OfferV2.c().
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.OfferV2;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} that logs a verbose tap on 'Secondary Success Tall Fill' or supplies
 * {@linkplain OfferV2#c()}.
 */
public final class OfferOrSecondaryTapLogSupplier implements Function0 {
    /**
     * Never reassigned, so an instance is permanently either the logger or the OfferV2 supplier.
     */
    public final int selector;

    public OfferOrSecondaryTapLogSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    // Reads the logger shared through SlogKt, so the severity check reflects that
                    // logger's configuration at call time.
                    Logger logger = SlogKt.a;
                    String tag = logger.b;
                    Severity severity = Severity.Verbose;
                    // Passes only when the configured minimum is at or below Verbose in Kermit's
                    // ordering. Otherwise nothing is logged, but Unit is still returned.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "Tapped 'Secondary Success Tall Fill'");
                    }
                    // Unit gives the Kotlin Function0 an object to return when there is no result.
                    return Unit.INSTANCE;
                }
            default:
                return OfferV2.c();
        }
    }
}
