/*
 * Single-argument function with two behaviors picked by caseIndex: case 0 logs the new page number
 * at debug severity through the shared logger, and any other case builds a skeleton coupon card
 * view state from a String.
 */
package app.lanrarel.demo;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.util.SlogKt;

import strings.ZeroPadder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeLogAction implements Function1 {
    public final int caseIndex;

    public PageChangeLogAction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                Logger logger = SlogKt.getLogger();
                String message = ZeroPadder.format(intValue, "Page changed -> ");
                String str = logger.getTag();
                Severity severity = Severity.Debug;
                // Kermit severities run Verbose, Debug, Info and upward. With a minimum of Info,
                // compareTo is positive and the message is dropped; with Debug or Verbose it is
                // logged.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, message);
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyVCouponCardViewState.Skeleton.create((String) obj);
        }
    }
}
