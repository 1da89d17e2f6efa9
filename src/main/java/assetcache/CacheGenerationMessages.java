/*
 * Returns one of four values chosen by the constructor's selector. Selector 0 gives a fixed
 * asset-metadata failure string, and 1 to 3 build lazy values for rebates, dialog and coupon-card
 * states.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode;

import kotlin.jvm.functions.Function0;

public final class CacheGenerationMessages implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public CacheGenerationMessages(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return "Failed to generate cached asset metadata. Unable to convert size to json!";
            case 1:
                return RebatesListDataFetchMode.ByState.createLazyValue();
            case 2:
                return SwiftlyDialogViewState.createLazyValue();
            // Every selector above 2, and any negative one, returns the clipped coupon-card value.
            default:
                return SwiftlyVCouponCardViewState.Content.Clipped.createOtherLazyValue();
        }
    }
}
