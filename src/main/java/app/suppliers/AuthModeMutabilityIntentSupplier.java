/*
 * Maps a selector set at construction to one of four static factory results; unlike the suppliers
 * that end in Unit, every selector here, including 3 or -5, yields a factory call.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AuthenticationMode;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsIntent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AuthModeMutabilityIntentSupplier implements Function0 {
    public final int selector;

    public AuthModeMutabilityIntentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AuthenticationMode.createSerializer();
            case 1:
                return AccountAttributeMutability.createSerializer();
            case 2:
                // Selector 2; the default below then covers 3 and every other unmatched int.
                return TransactionDetailsIntent.createSerializer();
            default:
                return SwiftlySwipeActionViewState.createSerializer();
        }
    }
}
