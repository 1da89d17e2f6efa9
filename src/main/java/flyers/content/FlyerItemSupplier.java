/*
 * Returns one of three lazily provided values, chosen by the variant fixed at construction.
 * Variant 0 gives FlyerItem's first lazy value, 1 the Featured list state's second, and any other
 * number the CashOut content view's third.
 */
package flyers.content;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$CashOut;

import kotlin.jvm.functions.Function0;

public final class FlyerItemSupplier implements Function0 {
    public final /* synthetic */ int variant;

    public /* synthetic */ FlyerItemSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The variant is final, so a given instance always takes the same branch.
        switch (this.variant) {
            case 0:
                return FlyerItem.firstLazyValue();
            case 1:
                return SwiftlyHorizontalListViewState.Featured.secondLazyValue();
            // Reached by every variant other than 0 or 1, for example 2 or -1.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$CashOut.thirdLazyValue();
        }
    }
}
