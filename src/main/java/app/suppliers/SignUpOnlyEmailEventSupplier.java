/*
 * Uses a selector fixed at construction to return a factory result for the sign-up-only dialog
 * option, the email input method's first-field variant or the parent transaction details event,
 * and Unit for any other selector.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SignUpOnlyEmailEventSupplier implements Function0 {
    public final int selector;

    public SignUpOnlyEmailEventSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.SignUpOnly.createSerializer();
            case 1:
                return AccountAttributeEmailInputMethod.createFirstFieldSerializer();
            case 2:
                // Parent event type; its nested DidClickFileClaimRow and DidPressSubmittedImage
                // types are case 2 of AnonymousStateLookupEventSupplier and
                // AuthenticationLookupEventSupplier.
                return TransactionDetailsExternalEvent.createSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
