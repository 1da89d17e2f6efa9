/*
 * Logs a debug message for a tap on the address card's 'Failed' button through the Kermit logger
 * obtained from SlogKt. It returns Unit, so it fits a no-argument Kotlin callback.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressCardFailedTapLogger implements Function0 {
    @Override
    public final Object invoke() {
        Logger logger = SlogKt.getLogger();
        String tag = logger.getTag();
        Severity severity = Severity.Debug;
        // The enum comparison is true only when the configured minimum is Debug or lower: a
        // minimum of Verbose logs the message, while Info skips it.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Failed' button tapped");
        }
        return Unit.INSTANCE;
    }
}
