/*
 * Returns one object chosen by a variant fixed at construction. Each invoke calls one static
 * lazy-value method and returns its result as is.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServeOutput;
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CouponSupplier implements Function0<Object> {
    public final int variant;

    public CouponSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CouponCategoryDto.firstLazyValue();
            case 1:
                return AdServeOutput.firstLazyValue();
            // Case 2 calls the icon view state's secondLazyValue; ImageRefSupplier and
            // TaxonomySupplier use its third and first.
            case 2:
                return SwiftlyIconViewState.secondLazyValue();
            // Any variant other than 0, 1 or 2 returns the reward points history external event
            // value.
            default:
                return RewardPointsHistoryDetailsExternalEvent.firstLazyValue();
        }
    }
}
