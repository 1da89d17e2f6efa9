/*
 * Returns one of four values chosen by the constructor's selector. Selector 0 gives a fixed
 * metadata-read failure string, and 1 to 3 build lazy values for store-id rebates, decorator and
 * balance-summary states.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class CacheReadMessageSupplier implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;

    public CacheReadMessageSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return "Failed to read cached asset metadata!";
            case 1:
                return RebatesListArguments.StoreID.createOtherLazyValue();
            case 2:
                return SwiftlyDecoratorStyle.NotAvailableAtYourStore.createLazyValue();
            // Any selector other than 0, 1 or 2 returns the loaded balance-summary value.
            default:
                return BalanceSummaryWidgetContentState.Loaded.createOtherLazyValue();
        }
    }
}
