/*
 * A Function0 whose constructor-fixed selector chooses the result of each invoke. Selector 0
 * returns the sync action attributes serializer and 1 the external event serializer. Any other
 * value, such as 2 or -3, writes a verbose tap log entry and returns Unit.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipInactiveTallFillTapLambda implements Function0 {

    public final int selector;

    public ClipInactiveTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequestAttributes.createSerializer();
            case 1:
                return CpgOffersListCompositeWidgetExternalEvent.createSerializer();
            default:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // The message reaches processLog only when the minimum severity allows Verbose; a
                // stricter minimum skips logging without changing the Unit result.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Clip Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
        }
    }
}
