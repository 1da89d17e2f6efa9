/*
 * Supplies one of two view-state values, depending on a selector fixed at construction. A selector
 * of 0 calls SwiftlyFullWidthImageViewState.c(), and any other value calls
 * SwiftlyPribeRenViewState.Loaded.b().
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyFullWidthImageViewState#c()} or to
 * {@linkplain SwiftlyPribeRenViewState.Loaded#b()}.
 */
public final class FullWidthImageOrProductLoadedSupplier implements Function0 {
    /**
     * Never reassigned, so every invoke on one instance takes the same branch.
     */
    public final int selector;

    public FullWidthImageOrProductLoadedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any int other than 0, such as 1 or Integer.MIN_VALUE, falls to the Loaded branch.
        switch (selector) {
            case 0:
                return SwiftlyFullWidthImageViewState.c();
            default:
                return SwiftlyPribeRenViewState.Loaded.b();
        }
    }
}
