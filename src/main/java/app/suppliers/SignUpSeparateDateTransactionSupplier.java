/*
 * Picks one of five static factory results with an integer set once at construction, covering a
 * nested dialog button option, date input, transaction details content, single-banner ad placement
 * and a stepper view state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SignUpSeparateDateTransactionSupplier implements Function0 {
    public final int selector;

    public SignUpSeparateDateTransactionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AnonymousDialogButtonOptions.SignUpAndSignInSeparate.createSerializer();
            case 1:
                // First-field date input variant; the plain one is case 1 of
                // SignUpTogetherDateContentSupplier.
                return AccountAttributeDateInputMethod.createFirstFieldSerializer();
            case 2:
                return TransactionDetailsContent.createSerializer();
            case 3:
                return SwiftlyAdPlacementViewState.SingleBanner.createFirstFieldSerializer();
            default:
                // Seventh-field stepper variant, reached by 4 and any other unmatched selector.
                return SwiftlyStepperViewState.createSeventhFieldSerializer();
        }
    }
}
