/*
 * A Function0 whose constructor-fixed selector decides what invoke returns. Selector 0 returns the
 * shopping list product item serializer, and 1 logs a verbose tap message and returns Unit. Any
 * other value returns a product card serializer, so selector 2 or 7 both take the default.
 */
package app.ui.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TertiaryInactiveTallFillTapLambda implements Function0 {

    public final int selector;

    public TertiaryInactiveTallFillTapLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ShoppingListItemDto.ShoppingListItemProductDto.createSerializer();
            case 1:
                Logger logger = SlogKt.getLogger();
                String str = logger.tag;
                Severity severity = Severity.Verbose;
                // processLog runs only when the minimum severity allows Verbose; this branch
                // returns Unit whether or not anything was logged.
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Tertiary Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
            default:
                return SwiftlyHProductCardViewState.Loaded.Qualified.firstChildSerializer();
        }
    }
}
