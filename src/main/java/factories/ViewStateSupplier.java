/*
 * Returns one object chosen by the constructor's variant. Each invoke calls one static lazy-value
 * method on a taxonomy graph node, carousel ad, image view-state, notification event or reward
 * points view-state class, and returns that result unchanged.
 */
package factories;

import com.caltano.platform.feature.bralevo.presentation.upload.NotificationEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewImageCarouselAdDTO;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyGraphNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0<Object> {
    public final int variant;

    public ViewStateSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyGraphNodeDto.secondLazyValue();
            case 1:
                return AdServerAdWithPlacementViewImageCarouselAdDTO.secondLazyValue();
            // Case 2 calls the image view state's thirdLazyValue; the suppliers in this package
            // use its first, second and fourth elsewhere.
            case 2:
                return SwiftlyImageViewState.thirdLazyValue();
            case 3:
                return NotificationEvent.firstLazyValue();
            // Variants outside 0 to 3, for example 4 or -1, return the reward points history
            // view-state value.
            default:
                return RewardPointsHistoryDetailsViewState.firstLazyValue();
        }
    }
}
