/*
 * Returns one of three static factory results on each invoke, chosen by a selector fixed at
 * construction; nothing is cached here, so each call reaches the factory again.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsSectionKey;
import com.caltano.platform.swiftlyservice.consumer.model.Account409ValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountSectionKeyValidationSupplier implements Function0 {
    public final int selector;

    public AccountSectionKeyValidationSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 are exact cases; 2 and any unlisted value share the default stepper
        // result.
        switch (selector) {
            case 0:
                return AccountSettingsSectionKey.createSerializer();
            case 1:
                return Account409ValidationResponse.createSerializer();
            default:
                return SwiftlyStepperViewState.createSerializer();
        }
    }
}
