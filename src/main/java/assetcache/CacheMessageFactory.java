/*
 * Returns one of six values chosen by the constructor's selector. Selectors 0 and 2 give fixed
 * message strings, and 1, 3, 4 and the default build lazy values for rebates, decorator,
 * coupon-card and balance-summary states.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class CacheMessageFactory implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public CacheMessageFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return "Failed to clear cache";
            case 1:
                return RebatesListArguments.StoreID.createLazyValue();
            case 2:
                // The text tells the caller to call loadMessage(messageId) before the fragment can
                // show a message.
                return "MessageFragment started without a message ID. Call loadMessage(messageId) to load a message.";
            case 3:
                return SwiftlyDecoratorStyle.Info.createLazyValue();
            case 4:
                return SwiftlyVCouponCardViewState.Content.Available.createLazyValue();
            // Selectors above 4 and negatives all land here.
            default:
                return BalanceSummaryWidgetContentState.Loaded.createLazyValue();
        }
    }
}
