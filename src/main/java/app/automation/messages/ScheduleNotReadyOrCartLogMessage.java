/*
 * Mixes a pure message builder with a logging side effect, chosen by kind. Kind 0 returns a
 * not-ready text for schedule data. Any other kind writes a Debug log line about a product card's
 * add-to-cart tap and returns Unit.
 */
package app.automation.messages;

import app.logging.Concat3;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.util.SlogKt;
import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleNotReadyOrCartLogMessage implements Function0 {
    public final int kind;
    public final Object payload;

    public ScheduleNotReadyOrCartLogMessage(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return "Schedule not ready " + ((AutomationScheduleData) obj);
            default:
                String str = (String) obj;
                Logger logger = SlogKt.getLogger();
                String str2 = logger.getTag();
                Severity severity = Severity.Debug;
                // Severity is checked before the text is joined, so when the configured minimum is
                // above Debug (compareTo returns a positive value) no string is built and nothing
                // is logged.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str2, null, Concat3.join("SwiftlyHProductCard - ", str, ": add to cart button tapped"));
                }
                return Unit.INSTANCE;
        }
    }
}
