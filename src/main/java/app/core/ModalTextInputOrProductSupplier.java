/*
 * Returns one of two values on each invoke, chosen by a selector fixed at construction. A selector
 * of 0 calls ModalWithTextInput.b(), and any other value calls Product.b().
 */
package app.core;

import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyDialogViewState.ModalWithTextInput#b()} or to
 * {@linkplain Product#b()}.
 */
public final class ModalTextInputOrProductSupplier implements Function0 {
    /**
     * Public and final, so callers can see the branch but cannot change it.
     */
    public final int selector;

    public ModalTextInputOrProductSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so every other int, including negatives, reaches Product.b().
        switch (selector) {
            case 0:
                return SwiftlyDialogViewState.ModalWithTextInput.b();
            default:
                return Product.b();
        }
    }
}
