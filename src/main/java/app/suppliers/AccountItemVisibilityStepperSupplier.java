/*
 * Kotlin Function0 that returns one of two static factory results, chosen by an integer set once
 * at construction.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsItemVisibility;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountItemVisibilityStepperSupplier implements Function0 {
    public final int selector;

    public AccountItemVisibilityStepperSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the account item visibility factory; every other value, including 1 or
        // negative numbers, gets the stepper view state's third-field result.
        switch (selector) {
            case 0:
                return AccountSettingsItemVisibility.createSerializer();
            default:
                return SwiftlyStepperViewState.createThirdFieldSerializer();
        }
    }
}
