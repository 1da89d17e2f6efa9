/*
 * A Function0 whose selector, fixed at construction, chooses among six branches on each invoke.
 * Selectors 0 and 1 return serializers, and 2 logs a verbose tap message and returns Unit.
 * Selector 3 returns a product card serializer and 4 returns a fixed message string. Every other
 * value returns the coupon serializer.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestItem;
import com.caltano.platform.swiftlyservice.search.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryActiveTallHugTapLambda implements Function0 {

    /**
     * Never reassigned; a selector above 4 or below 0 always lands in the default branch.
     */
    public final int selector;

    public PrimaryActiveTallHugTapLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequestItem.secondChildSerializer();
            case 1:
                return CpgOffersListCompositeWidgetExternalEvent.DidSelectRedeemedCpgOffersList.createSerializer();
            case 2:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // processLog runs only when the minimum severity permits Verbose; the branch
                // returns Unit whether or not it logged.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Active Tall Hug'");
                }
                return Unit.INSTANCE;
            case 3:
                return SwiftlyHProductCardViewState.Loaded.Simple.secondChildSerializer();
            case 4:
                // The only branch that returns a String, so a caller using selector 4 gets text
                // rather than a serializer.
                return "Config disabled, skipping upload.";
            default:
                return Coupon.firstChildSerializer();
        }
    }
}
