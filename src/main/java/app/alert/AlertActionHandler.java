/*
 * Serves as a no-argument callback whose behavior is chosen by a kind code fixed at construction.
 * Kind 0 treats the target as an alert view state and writes a debug log line naming that alert's
 * id. Any other kind treats the target as a mutable state and sets it to the share sheet type.
 * Both paths return Unit.
 */
package app.alert;

import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.util.SlogKt;

import app.logging.MessageFormatter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public AlertActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SwiftlyAlertViewState viewState = (SwiftlyAlertViewState) this.target;
                Logger logger = SlogKt.getLogger();
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // The message is built and logged only when the configured minimum severity is
                // Debug or lower.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, MessageFormatter2.format("SwiftlyAlert onClicked tapped for '", viewState.getId(), "'"));
                }
                return Unit.INSTANCE;
            default:
                MutableState sampleSheetType = (MutableState) this.target;
                sampleSheetType.setValue(SampleSheetType.WithShare);
                return Unit.INSTANCE;
        }
    }
}
