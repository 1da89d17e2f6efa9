/*
 * Two-way Function0 whose constructor int fixes the returned serializer. Variant 0 gives the
 * vertical icon modal dialog serializer, and any other value gives the product model serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;

import kotlin.jvm.functions.Function0;

public final class DialogModalProductSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public DialogModalProductSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyDialogViewState.ModalWithIconVertical.createSerializer();
            // Covers every non-zero variant, for example 1 or -3.
            default:
                return Product.createSerializer();
        }
    }
}
