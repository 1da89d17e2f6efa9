/*
 * Kotlin Function0 that uses a constant int selector to return a static factory result for section
 * visibility, the boolean input method or a stepper view state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsSectionVisibility;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountSectionVisibilityInputSupplier implements Function0 {
    public final int selector;

    public AccountSectionVisibilityInputSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Exact matches are 0 and 1 only; selector 1 returns the boolean input method result,
        // while 3 falls through to the fifth-field stepper result.
        switch (selector) {
            case 0:
                return AccountSettingsSectionVisibility.createSerializer();
            case 1:
                return AccountAttributeBooleanInputMethod.createSerializer();
            default:
                return SwiftlyStepperViewState.createFifthFieldSerializer();
        }
    }
}
