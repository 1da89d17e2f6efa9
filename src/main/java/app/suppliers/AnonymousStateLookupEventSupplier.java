/*
 * Kotlin Function0 that uses a fixed selector to return a static factory result for anonymous
 * state config, lookup input or a transaction details event, and Kotlin's Unit otherwise.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousStateConfig;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeLookupInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AnonymousStateLookupEventSupplier implements Function0 {
    public final int selector;

    public AnonymousStateLookupEventSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousStateConfig.createSerializer();
            case 1:
                return AccountAttributeLookupInputMethod.createFirstFieldSerializer();
            case 2:
                return TransactionDetailsExternalEvent.DidClickFileClaimRow.createSerializer();
            // Any selector outside 0 to 2 returns Unit.INSTANCE, the single Kotlin Unit value, so
            // a caller built with, say, selector 3 receives no factory result.
            default:
                return Unit.INSTANCE;
        }
    }
}
