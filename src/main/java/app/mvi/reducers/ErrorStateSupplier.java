/*
 * Supplies one of four serializers on demand, picked by the selector fixed at construction. A new
 * supplier instance is needed for each different selector value.
 */
package app.mvi.reducers;

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper;
import com.caltano.platform.framework.mvi.CommonDisplayError;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ErrorStateSupplier implements Function0 {
    public final /* synthetic */ int selector;

    public /* synthetic */ ErrorStateSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Values 0, 1 and 2 map to their own cases; any other value, including 3 and negative
        // numbers, returns the bottom-sheet wrapper serializer.
        switch (this.selector) {
            case 0:
                return CommonDisplayError.createSerializer();
            case 1:
                return SwiftlyHProductCardViewState.Loaded.Discount.createSerializer();
            case 2:
                return RewardDetailsCompositeExternalEvent.DidPressGoToStoreLocator.createSerializer();
            default:
                return BottomSheetContentWrapper.createSerializer();
        }
    }
}
