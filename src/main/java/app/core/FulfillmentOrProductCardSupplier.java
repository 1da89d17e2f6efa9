/*
 * Returns one of two view-state values on each invoke, chosen by a constructor-set selector. A
 * selector of 0 calls SwiftlyPrireTixViewState.b(), and any other value calls
 * SwiftlyPribeRenViewState.a().
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyPrireTixViewState#b()} or {@linkplain SwiftlyPribeRenViewState#a()}
 */
public final class FulfillmentOrProductCardSupplier implements Function0 {
    /**
     * Final and read on every invoke, so the chosen factory never changes for an instance.
     */
    public final int selector;

    public FulfillmentOrProductCardSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so a selector of 1 or -1 both reach the default call.
        switch (selector) {
            case 0:
                return SwiftlyPrireTixViewState.b();
            default:
                return SwiftlyPribeRenViewState.a();
        }
    }
}
