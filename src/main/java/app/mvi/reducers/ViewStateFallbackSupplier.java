/*
 * Supplies one of two serializers on demand, picked by the selector fixed at construction.
 */
package app.mvi.reducers;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateFallbackSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ ViewStateFallbackSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 returns the view-state child serializer; any other value, including negative
        // ones, returns the qualified discount serializer.
        switch (this.selector) {
            case 0:
                return CommonViewState.createChildSerializer();
            default:
                return SwiftlyHProductCardViewState.Loaded.DiscountQualified.createSerializer();
        }
    }
}
