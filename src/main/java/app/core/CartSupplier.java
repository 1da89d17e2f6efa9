/*
 * Returns the Cart first child serializer accessor's result on each call, with no arguments or
 * state.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class CartSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SwiftlyEditableListViewState.Cart.firstChildSerializer();
    }
}
