/*
 * Returns one of six fixed results from invoke, chosen by an int stored when the object is built.
 * Selectors 0 to 4 each call a static member, and any other value returns a message string. The
 * declared result type is Object, so callers must cast.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemRequestAttributes;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier04 implements Function0 {

    /**
     * Fixed at construction, so one instance always gives the same kind of result.
     */
    public final int selector;

    public IndexedSupplier04(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 2 calls CashOutMethodsContentState.Content.c(), while selector 5 or -3
        // yields the message text from the default.
        switch (selector) {
            case 0:
                return ItemRequestAttributes.a();
            case 1:
                return CashbackBalanceV2ExternalEvent.DidPressBackNoStackNavigation.b();
            case 2:
                return CashOutMethodsContentState.Content.c();
            case 3:
                return SwiftlyProp65ViewState.d();
            case 4:
                return SwiftlyChallengeCardViewState.Content.NonActivated.c();
            default:
                // Only this default path returns a String, so an unexpected selector produces text
                // rather than an object from the other branches.
                return "Failed to get application info";
        }
    }
}
