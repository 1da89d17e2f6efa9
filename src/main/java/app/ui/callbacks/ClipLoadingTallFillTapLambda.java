/*
 * A Function0 whose selector, set once at construction, picks what invoke returns. Selector 0
 * returns one sync action request serializer and 1 the composite widget arguments serializer.
 * Every other value logs a verbose tap message and returns Unit, so selector 9 logs.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequest;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipLoadingTallFillTapLambda implements Function0 {

    public final int selector;

    public ClipLoadingTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequest.thirdChildSerializer();
            case 1:
                return CpgOffersListCompositeWidgetArguments.createSerializer();
            default:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // Skips processLog unless the configured minimum severity is Verbose or lower;
                // Unit is returned in both cases.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Clip Loading Tall Fill'");
                }
                return Unit.INSTANCE;
        }
    }
}
