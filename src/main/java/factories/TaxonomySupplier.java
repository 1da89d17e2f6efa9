/*
 * Returns one object selected by the constructor's variant. Each invoke calls the chosen class's
 * static lazy-value method again and returns the result unchanged.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSLPItemWithAdDTOAd;
import com.caltano.platform.swiftlyservice.taxonomy.model.ChainTaxonomiesDto;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function0;

public final class TaxonomySupplier implements Function0<Object> {
    public final int variant;

    public TaxonomySupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            // Case 0 uses ChainTaxonomiesDto's firstLazyValue, while ActionTypeSupplier's case 0
            // uses its secondLazyValue.
            case 0:
                return ChainTaxonomiesDto.firstLazyValue();
            case 1:
                return AdSLPItemWithAdDTOAd.firstLazyValue();
            case 2:
                return SwiftlyIconViewState.firstLazyValue();
            // Variants other than 0 to 2, such as 4 or -1, read from the nested Skeleton content
            // view-state type.
            default:
                return RewardPointsHistoryDetailsContentViewState.Skeleton.secondLazyValue();
        }
    }
}
