/*
 * Either logs the address card 'Inactive' tap at debug level or supplies
 * SwiftlyHProductCardViewState.Loaded.Discount.j(), depending on the kind given to the
 * constructor. Kind 0 logs, and any other value returns the discount value.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressCardInactiveLoggerOrDiscountSupplier implements Function0 {
    public final int kind;

    public AddressCardInactiveLoggerOrDiscountSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Logger logger = SlogKt.a;
                String tag = logger.b;
                Severity severity = Severity.Debug;
                // The message is sent only if the minimum severity obtained through logger.a is at
                // or below Debug.
                if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyAddressCard 'Inactive' button tapped");
                }
                // Unit is returned so that this branch satisfies the Function0 contract without
                // producing a value.
                return Unit.INSTANCE;
            }
            default:
                return SwiftlyHProductCardViewState.Loaded.Discount.j();
        }
    }
}
