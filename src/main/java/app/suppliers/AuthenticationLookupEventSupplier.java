/*
 * Same shape as AnonymousStateLookupEventSupplier, with factory results for selectors 0 to 2 and
 * Unit for the rest, but using authentication configuration, the plain lookup input factory and a
 * different transaction details event.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AuthenticationConfiguration;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeLookupInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AuthenticationLookupEventSupplier implements Function0 {
    public final int selector;

    public AuthenticationLookupEventSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AuthenticationConfiguration.createSerializer();
            case 1:
                // Plain variant; the first-field variant is case 1 of
                // AnonymousStateLookupEventSupplier.
                return AccountAttributeLookupInputMethod.createSerializer();
            case 2:
                return TransactionDetailsExternalEvent.DidPressSubmittedImage.createSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
