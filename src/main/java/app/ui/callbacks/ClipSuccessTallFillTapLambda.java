/*
 * A Function0 whose selector, fixed at construction, chooses the branch each invoke runs. Selector
 * 0 returns a sync action request serializer and 1 the redeemed arguments serializer. Every other
 * value logs a verbose tap message and returns Unit; for example, selector 2 logs.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipSuccessTallFillTapLambda implements Function0 {

    public final int selector;

    public ClipSuccessTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequest.secondChildSerializer();
            case 1:
                return CpgOffersListCompositeWidgetArguments.Redeemed.createSerializer();
            default:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // Logs only when the minimum severity permits Verbose; otherwise the branch just
                // returns Unit.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Clip Success Tall Fill'");
                }
                return Unit.INSTANCE;
        }
    }
}
