/*
 * Kotlin Function0 with three branches chosen by a fixed selector: a nested dialog button option,
 * the plain date input method and nested transaction details content.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SignUpTogetherDateContentSupplier implements Function0 {
    public final int selector;

    public SignUpTogetherDateContentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.SignUpAndSignInTogether.createSerializer();
            case 1:
                return AccountAttributeDateInputMethod.createSerializer();
            default:
                // Any selector other than 0 or 1, such as 2, returns the nested Content type's
                // factory result.
                return TransactionDetailsContent.Content.createSerializer();
        }
    }
}
