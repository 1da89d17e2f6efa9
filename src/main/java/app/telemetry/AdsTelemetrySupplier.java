/*
 * One Function0 class serves several unrelated no-argument callbacks, chosen by the integer fixed
 * at construction. Selector 0 returns a child serializer from KxsAdsReceivedTelemetryPayload, and
 * 1 logs a verbose tap message and returns Unit. Selector 2 returns a fixed failure message
 * string, and every other value returns a child serializer from CouponTags. Callers must cast the
 * Object result to what their selector yields.
 */
package app.telemetry;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryPayload;
import com.caltano.platform.swiftlyservice.search.model.CouponTags;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; {@code selector} picks which body runs.
 */
public final class AdsTelemetrySupplier implements Function0 {

    public final int selector;

    public AdsTelemetrySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return KxsAdsReceivedTelemetryPayload.createSecondChildSerializer();
            case 1: {
                Logger logger = SlogKt.getLogger();
                String str = logger.getTag();
                Severity severity = Severity.Verbose;
                // The message is logged only when the configured minimum severity is at or below
                // Verbose; with a minimum of Info, compareTo is positive and processLog is
                // skipped.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "Tapped 'Primary Success Tall Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                return "Failed to delete events";
            // Any selector outside 0 to 2, negatives included, lands here.
            default:
                return CouponTags.createChildSerializer();
        }
    }
}
