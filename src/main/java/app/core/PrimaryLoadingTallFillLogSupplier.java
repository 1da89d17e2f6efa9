/*
 * Four-way Function0 chosen by the constructor's int. Variant 0 sends a verbose tap message
 * through the shared logger and returns Unit. Variant 1 returns the simple loaded product card
 * serializer and 2 a fixed status string. Any other value returns the coupon DTO serializer.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryLoadingTallFillLogSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public PrimaryLoadingTallFillLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Logger logger = SlogKt.getLogger();
                String tag = logger.getTag();
                // Severity compares by enum order, so the message is built and sent only when the
                // configured minimum is Verbose or lower. With a minimum of Info nothing happens.
                if (logger.getConfig().getMinSeverity().compareTo(Severity.Verbose) <= 0) {
                    String message = "Tapped 'Primary Loading Tall Fill'";
                    logger.processLog(Severity.Verbose, tag, null, message);
                }
                // Returned after the check either way, so the result is the same whether or not
                // anything was logged.
                return Unit.INSTANCE;
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Simple.createSerializer();
            case 2:
                return "Uploading failed";
            // Reached by every variant other than 0, 1 and 2.
            default:
                return CouponDto.createSerializer();
        }
    }
}
