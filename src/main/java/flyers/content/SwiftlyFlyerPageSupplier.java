/*
 * Returns one of three lazily provided values, chosen by the variant fixed at construction.
 * Variant 0 gives SwiftlyFlyerPage's first lazy value, 1 the Rewards list state's third, and any
 * other number the ExpiredPoints content view's third.
 */
package flyers.content;

import com.caltano.platform.swiftlyservice.contentmanagement.model.SwiftlyFlyerPage;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$ExpiredPoints;

import kotlin.jvm.functions.Function0;

public final class SwiftlyFlyerPageSupplier implements Function0 {
    public final /* synthetic */ int variant;

    public /* synthetic */ SwiftlyFlyerPageSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The variant is final, so a given instance always takes the same branch.
        switch (this.variant) {
            case 0:
                return SwiftlyFlyerPage.firstLazyValue();
            case 1:
                return SwiftlyHorizontalListViewState.Rewards.thirdLazyValue();
            // Reached by every variant other than 0 or 1, for example 2 or -1.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$ExpiredPoints.thirdLazyValue();
        }
    }
}
