/*
 * A Function0 whose selector, set at construction, decides what invoke returns. Selector 0 returns
 * a serializer and 1 logs a verbose tap message and returns Unit. Selector 2 returns another
 * serializer, and any other value returns a fixed message string. Results vary in type by branch,
 * so a caller must match its cast to the selector.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryActiveShortFillTapLambda implements Function0 {

    public final int selector;

    public PrimaryActiveShortFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ShoppingListItemDto.Unknown.createSerializer();
            case 1:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // Logs only when the configured minimum severity allows Verbose; the branch
                // returns Unit either way.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Active Short Fill'");
                }
                return Unit.INSTANCE;
            case 2:
                return SwiftlyHProductCardViewState.Loaded.Qualified.fifthChildSerializer();
            default:
                return "Failed to parse deferred!";
        }
    }
}
