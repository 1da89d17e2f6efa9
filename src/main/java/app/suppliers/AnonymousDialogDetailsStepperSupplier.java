/*
 * Returns one of four static factory results, chosen by a selector given once to the constructor;
 * cases 0 to 2 each name a different type, and every other value shares the stepper view state's
 * first-field result.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.DetailsContent;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AnonymousDialogDetailsStepperSupplier implements Function0 {
    public final int selector;

    public AnonymousDialogDetailsStepperSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.createSerializer();
            case 1:
                // First-field variant; the plain and second-field variants are case 1 of
                // AccountSectionVisibilityInputSupplier and SignInOnlyInputTransactionSupplier.
                return AccountAttributeBooleanInputMethod.createFirstFieldSerializer();
            case 2:
                return DetailsContent.createSerializer();
            default:
                return SwiftlyStepperViewState.createFirstFieldSerializer();
        }
    }
}
