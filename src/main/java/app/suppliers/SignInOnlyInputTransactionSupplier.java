/*
 * Returns one of four static factory results by an integer fixed at construction, spanning a
 * nested dialog button option, the boolean input method's second-field variant, transaction
 * details arguments and a stepper view state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SignInOnlyInputTransactionSupplier implements Function0 {
    public final int selector;

    public SignInOnlyInputTransactionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.SignInOnly.createSerializer();
            case 1:
                return AccountAttributeBooleanInputMethod.createSecondFieldSerializer();
            case 2:
                return TransactionDetailsArguments.createSerializer();
            default:
                // Fourth-field stepper variant; selector 3 or any unlisted value, such as 10,
                // reaches it.
                return SwiftlyStepperViewState.createFourthFieldSerializer();
        }
    }
}
