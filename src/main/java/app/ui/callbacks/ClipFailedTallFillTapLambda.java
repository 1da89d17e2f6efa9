package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose selector, fixed at construction, decides what each invoke returns. Selectors 0
 * and 1 return serializers, and every other value writes a verbose tap log entry and returns Unit.
 * For example, selector 5 or -1 takes the logging branch.
 */
public final class ClipFailedTallFillTapLambda implements Function0 {

    public final int selector;

    public ClipFailedTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequest.firstChildSerializer();
            case 1:
                return CpgOffersListCompositeWidgetArguments.All.createSerializer();
            default:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // Logs only if the configured minimum severity is Verbose or lower; Unit is
                // returned either way.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Clip Failed Tall Fill'");
                }
                return Unit.INSTANCE;
        }
    }
}
