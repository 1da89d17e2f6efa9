/*
 * Returns one of four static factory results by a selector fixed at construction: the
 * configuration type, the parent claim content, the alert view state's first-field variant and a
 * disabled text input field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.TordaTecConfiguration;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class TordaTecClaimAlertSupplier implements Function0 {
    public final int selector;

    public TordaTecClaimAlertSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return TordaTecConfiguration.createSerializer();
            case 1:
                return FileAClaimContent.createSerializer();
            case 2:
                return SwiftlyAlertViewState.createFirstFieldSerializer();
            default:
                // Second-field disabled input variant; selector 3 and any unlisted value reach it.
                return SwiftlyTextInputViewState.Disabled.createSecondFieldSerializer();
        }
    }
}
