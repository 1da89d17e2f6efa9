/*
 * Picks one of three actions by the kind set at construction. Kind 0 writes a debug line for the
 * address card 'Loading' tap, 1 returns SwiftlyHProductCardViewState.Loaded.Discount.i(), and
 * every other value returns RewardDetailsCompositeArguments.a().
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressCardLoadingLoggerOrDiscountSupplier implements Function0 {
    public final int kind;

    public AddressCardLoadingLoggerOrDiscountSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Logger logger = SlogKt.a;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // Logging is skipped when the minimum severity obtained through logger.a ranks
                // above Debug, for example Warn.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Loading' button tapped");
                }
                return Unit.INSTANCE;
            }
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Discount.i();
            // Kind 2, kind -1 and any other value besides 0 and 1 fall through to this branch.
            default:
                return RewardDetailsCompositeArguments.a();
        }
    }
}
