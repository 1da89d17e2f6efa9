/*
 * Two-way Function0 chosen by the constructor's int. Variant 0 logs a verbose tap message through
 * the shared logger and returns Unit. Any other value returns the facet result serializer.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.FacetResult;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryActiveTallFillLogSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public SecondaryActiveTallFillLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Logger logger = SlogKt.getLogger();
                String tag = logger.getTag();
                // Severity compares by enum order, so the message is built and sent only when the
                // configured minimum is Verbose or lower. With a minimum of Debug the block is
                // skipped.
                if (logger.getConfig().getMinSeverity().compareTo(Severity.Verbose) <= 0) {
                    String message = "Tapped 'Secondary Active Tall Fill'";
                    logger.processLog(Severity.Verbose, tag, null, message);
                }
                // Unit comes back whether or not the message was logged.
                return Unit.INSTANCE;
            // Every non-zero variant lands here.
            default:
                return FacetResult.createSerializer();
        }
    }
}
