/*
 * Returns one of six fixed results from invoke, decided by an int stored at construction. Selector
 * 3 is a plain message string, and the rest call static members. Any selector above 4 or below 0
 * lands on the default, so out-of-range input never throws here.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponseAttributes;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier08 implements Function0 {

    /**
     * The constructor accepts any int, and unmatched values use the default branch.
     */
    public final int selector;

    public IndexedSupplier08(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 calls CashbackBalanceV2ExternalEvent.DidSelectTransaction.b(), and
        // selector 8 calls SwiftlyChallengeRewardMessageViewState.Success.c().
        switch (selector) {
            case 0:
                return ItemResponseAttributes.a();
            case 1:
                return CashbackBalanceV2ExternalEvent.DidSelectTransaction.b();
            case 2:
                return CashOutMethodsViewState.a();
            case 3:
                // Returned as a String result, not logged, so the caller decides what to do with
                // it.
                return "Channel registration conflict, will recreate channel.";
            case 4:
                return SwiftlyRedemptionCoreViewState.a();
            default:
                return SwiftlyChallengeRewardMessageViewState.Success.c();
        }
    }
}
