/*
 * Returns one object chosen by a variant fixed at construction. Each invoke calls a static
 * lazy-value method on one of four model or view-state classes and returns the result as is, with
 * nothing cached here.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdAction;
import com.caltano.platform.swiftlyservice.taxonomy.model.CategoryAction;
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase;

import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0<Object> {
    public final int variant;

    public ActionSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CategoryAction.firstLazyValue();
            case 1:
                return AdAction.firstLazyValue();
            case 2:
                return SwiftlyIconButtonViewState.secondLazyValue();
            // Any variant other than 0, 1 or 2, such as 3 or -1, falls through to the reward
            // purchase value.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase.fourthLazyValue();
        }
    }
}
