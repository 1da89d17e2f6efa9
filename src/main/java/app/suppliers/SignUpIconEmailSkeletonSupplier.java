/*
 * Kotlin Function0 that maps selectors 0 to 2 to static factory results for a nested dialog button
 * option, the email input method and the skeleton transaction details content.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SignUpIconEmailSkeletonSupplier implements Function0 {
    public final int selector;

    public SignUpIconEmailSkeletonSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon.createSerializer();
            case 1:
                // Plain email input factory; the first-field variant is case 1 of
                // SignUpOnlyEmailEventSupplier.
                return AccountAttributeEmailInputMethod.createSerializer();
            case 2:
                return TransactionDetailsContent.Skeleton.createSerializer();
            default:
                // Every other selector, such as 3 or -1, yields Kotlin's Unit.INSTANCE instead of
                // a factory result.
                return Unit.INSTANCE;
        }
    }
}
