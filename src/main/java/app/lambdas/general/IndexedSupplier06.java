/*
 * Returns one of six fixed results from invoke, selected by an int that is stored once. It has two
 * constructors: one takes the selector directly, and one takes an AbstractLongTimeSource and pins
 * the selector to 1. Values outside 0 to 4 go to the default branch.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier06 implements Function0 {

    /**
     * Final and set by one of the two constructors before any invoke call.
     */
    public final int selector;

    public IndexedSupplier06(int selector) {
        this.selector = selector;
    }

    // Always selects the case that yields 0L.
    public IndexedSupplier06(AbstractLongTimeSource source) {
        this.selector = 1;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 yields a boxed Long of 0, and selector 6 reaches
        // SwiftlyChallengeRewardMessageViewState.a().
        switch (selector) {
            case 0:
                return ItemResponse.b();
            case 1:
                // Autoboxed to a java.lang.Long, because invoke returns Object.
                return 0L;
            case 2:
                return CashbackBalanceV2ExternalEvent.DidPressViewAll.b();
            case 3:
                return CashOutMethodsExternalEvent.a();
            case 4:
                return SwiftlyRedemptionCoreViewState.c();
            default:
                return SwiftlyChallengeRewardMessageViewState.a();
        }
    }
}
