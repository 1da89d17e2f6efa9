/*
 * Kotlin Function0 with two branches: selector 0 returns the loyalty ID symbology factory result,
 * and every other integer returns the bare text input state's third-field result.
 */
package app.suppliers;

import com.caltano.platform.framework.config.LoyaltyIdSymbology;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class LoyaltyIdSymbologySupplier implements Function0 {
    /**
     * Set once by the constructor; invoke reads nothing else.
     */
    public final int selector;

    public LoyaltyIdSymbologySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LoyaltyIdSymbology.createSerializer();
            default:
                return SwiftlyTextInputViewState.Bare.createThirdFieldSerializer();
        }
    }
}
