/*
 * Forwards each no-argument call to the Products vertical list's second child serializer accessor
 * and returns its result.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class ProductsSecondSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyVerticalListViewState.Products.secondChildSerializer();
    }
}
