/*
 * Supplies one of two values, depending on a constructor-set selector. A selector of 0 calls
 * ModalWithIconVertical.c(), and any other value calls Product.c().
 */
package app.core;

import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyDialogViewState.ModalWithIconVertical#c()} or to
 * {@linkplain Product#c()}.
 */
public final class ModalWithIconOrProductSupplier implements Function0 {
    /**
     * Never reassigned, so one instance always calls the same factory.
     */
    public final int selector;

    public ModalWithIconOrProductSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, for example 1 or 42, takes the Product branch.
        switch (selector) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconVertical.c();
            default:
                return Product.c();
        }
    }
}
