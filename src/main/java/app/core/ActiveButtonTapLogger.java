/*
 * Logs a fixed debug-level message through the shared logger each time it is invoked, then returns
 * Unit.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActiveButtonTapLogger implements Function0 {
    @Override
    public final Object invoke() {
        Logger logger = SlogKt.getLogger();
        String tag = logger.getTag();
        Severity severity = Severity.Debug;
        // Logging is skipped when the configured minimum severity is above Debug.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Active' button tapped");
        }
        return Unit.INSTANCE;
    }
}
