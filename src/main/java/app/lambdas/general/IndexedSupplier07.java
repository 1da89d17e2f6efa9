/*
 * Chooses among five fixed results by an int given at construction and exposes the choice through
 * Kotlin's Function0. Selectors 0 to 3 map one to one, and any other value falls to the default.
 * Nothing is cached, so each invoke call repeats its static call.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier07 implements Function0 {

    /**
     * Never reassigned, so the branch stays the same for every call.
     */
    public final int selector;

    public IndexedSupplier07(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 returns the channel-updated text, and selector 4 or -1 calls
        // SwiftlyRedemptionCoreViewState.e().
        switch (selector) {
            case 0:
                return ItemResponse.c();
            case 1:
                return CashbackBalanceV2ExternalEvent.DidSelectBalanceV2ViewAll.b();
            case 2:
                return CashOutMethodsExternalEvent.DidClickFindMoreDeals.b();
            case 3:
                return "Airship channel updated";
            default:
                return SwiftlyRedemptionCoreViewState.e();
        }
    }
}
