/*
 * Produces one of four fixed results through Kotlin's Function0, with the branch fixed by the int
 * passed to the constructor. Selectors 0 to 2 are explicit, and any other value uses the default.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemStatus;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier09 implements Function0 {

    /**
     * Read on every invoke call and never changed.
     */
    public final int selector;

    public IndexedSupplier09(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 2 calls SwiftlyRedemptionCoreViewState.b(), and selector 3, 50 or -2
        // all call SwiftlyChallengeRewardMessageViewState.Success.d().
        switch (selector) {
            case 0:
                return ItemStatus.a();
            case 1:
                return CashbackBalanceV2ViewState.a();
            case 2:
                return SwiftlyRedemptionCoreViewState.b();
            default:
                return SwiftlyChallengeRewardMessageViewState.Success.d();
        }
    }
}
