/*
 * Returns one of four values chosen by the constructor's selector. Selector 0 gives a fixed
 * metadata-write failure string, and 1 to 3 build lazy values for rebates events, a no-icon modal
 * dialog and a clipped coupon card.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CacheWriteMessages implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public CacheWriteMessages(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return "Failed to write cached asset metadata!";
            case 1:
                return RebatesListExternalEvent.createLazyValue();
            case 2:
                return SwiftlyDialogViewState.ModalNoIcon.createLazyValue();
            // Selectors above 2 and negative ones all return the clipped coupon-card value.
            default:
                return SwiftlyVCouponCardViewState.Content.Clipped.createLazyValue();
        }
    }
}
