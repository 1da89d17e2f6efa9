/*
 * Callback for an alert's retry action that writes a debug log line naming the alert view state's
 * id and returns Unit.
 */
package app.alert;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertRetryLogger implements Function0 {
    /**
     * Alert whose id is logged on each invocation.
     */
    public final SwiftlyAlertViewState viewState;

    public AlertRetryLogger(SwiftlyAlertViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        Logger logger = SlogKt.getLogger();
        String tag = logger.getTag();
        Severity severity = Severity.Debug;
        // Building the message is skipped when the logger's minimum severity is above Debug, for
        // example Info or Warn.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, null, "SwiftlyAlert onRetryClicked tapped for '" + this.viewState.getId() + "'");
        }
        return Unit.INSTANCE;
    }
}
