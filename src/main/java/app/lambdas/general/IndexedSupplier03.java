/*
 * Yields one of five fixed results through Kotlin's Function0, picked by an int stored at
 * construction. No state changes after the constructor runs, so repeated invoke calls on one
 * instance always take the same path. Selectors 0 to 3 are explicit, and everything else goes to
 * the default.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemRequest;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier03 implements Function0 {

    /**
     * Any int is accepted, and no range check is made.
     */
    public final int selector;

    public IndexedSupplier03(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 calls CashbackBalanceV2ExternalEvent.a(), while selector 4 or 100
        // both return SwiftlyChallengeCardViewState.Content.Expired.c().
        switch (selector) {
            case 0:
                return ItemRequest.a();
            case 1:
                return CashbackBalanceV2ExternalEvent.a();
            case 2:
                return CashOutMethodsContentState.a();
            case 3:
                return SwiftlyProp65ViewState.b();
            default:
                return SwiftlyChallengeCardViewState.Content.Expired.c();
        }
    }
}
