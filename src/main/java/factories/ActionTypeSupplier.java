/*
 * Returns one object picked by the constructor's variant. Each invoke calls a static lazy-value
 * method on the chosen class and hands back its result without caching it.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdActionType;
import com.caltano.platform.swiftlyservice.taxonomy.model.ChainTaxonomiesDto;
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase;

import kotlin.jvm.functions.Function0;

public final class ActionTypeSupplier implements Function0<Object> {
    public final int variant;

    public ActionTypeSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            // Case 0 uses secondLazyValue of ChainTaxonomiesDto, while TaxonomySupplier's case 0
            // uses its firstLazyValue.
            case 0:
                return ChainTaxonomiesDto.secondLazyValue();
            case 1:
                return AdActionType.firstLazyValue();
            case 2:
                return SwiftlyIconButtonViewState.firstLazyValue();
            // Variants outside 0 to 2, for example 5 or -1, all take this reward purchase branch.
            default:
                return RewardPointsHistoryDetailsContentViewState$ContentView$RewardPurchase.secondLazyValue();
        }
    }
}
