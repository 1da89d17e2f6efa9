/*
 * Returns one of three lazily provided values, chosen by the variant fixed at construction.
 * Variant 0 gives SwiftlyFlyer's first lazy value, 1 the Products list state's fourth, and any
 * other number the ExpiredPoints content view's second.
 */
package flyers.content;

import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyer;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$ExpiredPoints;

import kotlin.jvm.functions.Function0;

public final class SwiftlyFlyerSupplier implements Function0 {
    public final /* synthetic */ int variant;

    public /* synthetic */ SwiftlyFlyerSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The variant is final, so a given instance always takes the same branch.
        switch (this.variant) {
            case 0:
                return SwiftlyFlyer.firstLazyValue();
            case 1:
                return SwiftlyHorizontalListViewState.Products.fourthLazyValue();
            // Reached by every variant other than 0 or 1, for example 2 or -1.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$ExpiredPoints.secondLazyValue();
        }
    }
}
