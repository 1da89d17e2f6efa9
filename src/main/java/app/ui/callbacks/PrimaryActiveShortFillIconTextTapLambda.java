/*
 * A Function0 whose constructor-fixed selector picks the branch on each invoke. Selector 0 returns
 * the offer item attribute serializer and 1 the did-select-offer serializer. Selector 2 logs a
 * verbose tap message and returns Unit, and any other value returns the category search result
 * serializer. Because return types differ by branch, a caller has to know which selector it built
 * before casting the result.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes;
import com.caltano.platform.swiftlyservice.search.model.CategorySearchResult;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryActiveShortFillIconTextTapLambda implements Function0 {

    /**
     * Never reassigned, so one instance always takes the same branch.
     */
    public final int selector;

    public PrimaryActiveShortFillIconTextTapLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequestAttributes.OfferItemAttributeRequest.createSerializer();
            case 1:
                return CpgOffersListCompositeWidgetExternalEvent.DidSelectOffer.createSerializer();
            case 2:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // processLog runs only when the minimum severity is at or below Verbose; Unit is
                // returned even when nothing is logged.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Active Short Fill Icon Text'");
                }
                return Unit.INSTANCE;
            default:
                return CategorySearchResult.createSerializer();
        }
    }
}
