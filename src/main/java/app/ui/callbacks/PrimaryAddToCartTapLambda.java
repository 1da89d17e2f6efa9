/*
 * A Function0 whose constructor-fixed selector picks one of five branches on each invoke. Selector
 * 0 returns a sync action item serializer, and 1 logs a verbose tap message and returns Unit.
 * Selector 2 returns a product card serializer, 3 a fixed message string, and any other value the
 * coupon serializer.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestItem;
import com.caltano.platform.swiftlyservice.search.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryAddToCartTapLambda implements Function0 {

    public final int selector;

    public PrimaryAddToCartTapLambda(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SyncActionRequestItem.firstChildSerializer();
            case 1:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // Logs only if the configured minimum severity is at or below Verbose; Unit is
                // returned either way.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Add to Cart'");
                }
                return Unit.INSTANCE;
            case 2:
                return SwiftlyHProductCardViewState.Loaded.Simple.firstChildSerializer();
            case 3:
                // The only branch that returns text instead of a serializer or Unit.
                return "No events, skipping upload.";
            default:
                return Coupon.secondChildSerializer();
        }
    }
}
