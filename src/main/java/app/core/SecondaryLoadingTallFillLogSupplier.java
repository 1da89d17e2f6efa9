/*
 * Four-way Function0 chosen by the constructor's int. Variant 0 logs a verbose tap message through
 * the shared logger and returns Unit. Variant 1 returns the simple loaded product card child
 * serializer and 2 a fixed status string. Any other value returns the coupon DTO child serializer.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryLoadingTallFillLogSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public SecondaryLoadingTallFillLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Logger logger = SlogKt.getLogger();
                String tag = logger.getTag();
                // Severity compares by enum order, so the message is built and sent only when the
                // configured minimum is Verbose or lower. A minimum of Warn skips it.
                if (logger.getConfig().getMinSeverity().compareTo(Severity.Verbose) <= 0) {
                    String message = "Tapped 'Secondary Loading Tall Fill'";
                    logger.processLog(Severity.Verbose, tag, null, message);
                }
                // Returned after the check either way, so the result does not reveal whether
                // logging happened.
                return Unit.INSTANCE;
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Simple.createChildSerializer();
            case 2:
                return "Uploading events";
            // Covers every variant outside 0 to 2, including negatives.
            default:
                return CouponDto.createChildSerializer();
        }
    }
}
