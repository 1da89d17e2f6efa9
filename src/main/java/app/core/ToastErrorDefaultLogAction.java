/*
 * Stateless zero-argument callback. Each invoke() writes a debug message about a trailing icon
 * click through the shared logger when the logger allows it, and then returns Unit.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastErrorDefaultLogAction implements Function0 {
    public ToastErrorDefaultLogAction() {
    }

    @Override
    public final Object invoke() {
        Logger logger = SlogKt.getLogger();
        String tag = logger.getTag();
        // Severity compares by enum order, so this passes when the configured minimum is Verbose
        // or Debug. A minimum of Info skips building and sending the message.
        if (logger.getConfig().getMinSeverity().compareTo(Severity.Debug) <= 0) {
            String message = "SwiftlyAlert onTrailingIconClicked for 'ToastErrorDefaultDeprecated'";
            logger.processLog(Severity.Debug, tag, null, message);
        }
        return Unit.INSTANCE;
    }
}
