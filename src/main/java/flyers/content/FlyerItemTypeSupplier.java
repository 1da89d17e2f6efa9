/*
 * Returns one of three lazily provided values, chosen by the variant fixed at construction.
 * Variant 0 gives FlyerItem.Type's first lazy value, 1 the Featured list state's third, and any
 * other number the ChallengeCompleted content view's fourth.
 */
package flyers.content;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$ChallengeCompleted;

import kotlin.jvm.functions.Function0;

public final class FlyerItemTypeSupplier implements Function0 {
    public final /* synthetic */ int variant;

    public /* synthetic */ FlyerItemTypeSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The variant is final, so a given instance always takes the same branch.
        switch (this.variant) {
            case 0:
                return FlyerItem.Type.firstLazyValue();
            case 1:
                return SwiftlyHorizontalListViewState.Featured.thirdLazyValue();
            // Reached by every variant other than 0 or 1, for example 2 or -1.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$ChallengeCompleted.fourthLazyValue();
        }
    }
}
