/*
 * Returns one object chosen by a variant set at construction. Each invoke calls the matching
 * class's static lazy-value method and returns its result with no caching here.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacement;
import com.caltano.platform.swiftlyservice.taxonomy.model.ImageRefDto;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsIntent;

import kotlin.jvm.functions.Function0;

public final class ImageRefSupplier implements Function0<Object> {
    public final int variant;

    public ImageRefSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ImageRefDto.firstLazyValue();
            case 1:
                return AdServerAdWithPlacement.firstLazyValue();
            // Case 2 uses the icon view state's thirdLazyValue; CouponSupplier and
            // TaxonomySupplier use its second and first.
            case 2:
                return SwiftlyIconViewState.thirdLazyValue();
            // Any variant other than 0 to 2, such as 3 or -1, returns the reward points history
            // intent value.
            default:
                return RewardPointsHistoryDetailsIntent.firstLazyValue();
        }
    }
}
