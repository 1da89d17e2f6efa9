/*
 * Switches on the constructor's kind. Kind 0 writes a debug log for the shopping list item's
 * 'Manual Button Unfocused' tap and returns Unit, 1 returns SwiftlyRowViewState.ShareSheet.c(),
 * and any other value returns BonusOfferActiveDisplay.b().
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingListManualLogOrRowShareOrBonusSupplier implements Function0 {
    public final int kind;

    public ShoppingListManualLogOrRowShareOrBonusSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Logger logger = SlogKt.a;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // processLog is skipped when the minimum severity obtained through logger.a sits
                // above Debug, such as Info or Error.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyShoppingListItem 'Manual Button Unfocused' Button Tapped Action");
                }
                return Unit.INSTANCE;
            }
            case 1:
                return SwiftlyRowViewState.ShareSheet.c();
            // Every kind other than 0 and 1, for example 2, reaches this branch.
            default:
                return BonusOfferActiveDisplay.b();
        }
    }
}
