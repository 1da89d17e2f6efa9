/*
 * A Function0 whose selector, fixed at construction, picks the branch each invoke takes. Selectors
 * 0 and 1 return serializers, and 2 writes a verbose log entry and returns Unit. Any other value,
 * negatives included, returns the default serializer.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListBottomSheetContentWrapper;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipActiveTallFillTapLambda implements Function0 {

    /**
     * Never reassigned, so a given instance takes the same branch on every call.
     */
    public final int selector;

    public ClipActiveTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ShoppingListSyncActionsRequest.createSerializer();
            case 1:
                return CpgOffersListBottomSheetContentWrapper.createSerializer();
            case 2:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // processLog runs only when the configured minimum severity is at or below
                // Verbose. Otherwise nothing is logged, but Unit is still returned.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Clip Active Tall Fill'");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyHProductCardViewState.Loaded.Qualified.fourthChildSerializer();
        }
    }
}
