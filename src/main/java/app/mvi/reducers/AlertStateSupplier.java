/*
 * Supplies one of two serializers on demand, picked by the selector fixed at construction.
 */
package app.mvi.reducers;

import com.caltano.platform.framework.mvi.CommonDisplayError;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;

public final class AlertStateSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ AlertStateSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 returns the alert serializer; every other selector value returns the discount
        // child serializer.
        switch (this.selector) {
            case 0:
                return CommonDisplayError.Alert.createSerializer();
            default:
                return SwiftlyHProductCardViewState.Loaded.Discount.createChildSerializer();
        }
    }
}
