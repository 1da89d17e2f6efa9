/*
 * Wraps six fixed no-argument results behind Kotlin's Function0, chosen by an int set once at
 * construction. Each invoke call switches on that int again, so results come from fresh static
 * calls rather than a cached value. Selectors 0 to 4 map to one branch each, and any other value
 * takes the default.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemAttributeUpdateRequest;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2Arguments;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.urbanairship.iam.adapter.html.HtmlActivity;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier02 implements Function0 {

    /**
     * Set only by the constructor, and it alone decides which branch invoke runs.
     */
    public final int selector;

    public IndexedSupplier02(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 calls CashOutMethodsArguments.a(), while selector 7 reaches
        // SwiftlyChallengeCardViewState.Content.Error.c().
        switch (selector) {
            case 0:
                return ItemAttributeUpdateRequest.a();
            case 1:
                {
                    int i = HtmlActivity.H;
                    // This branch's result is a String, so callers that expect one of the
                    // view-state objects must check the type.
                    return "Unable to parse message resolution JSON";
                }
            case 2:
                return CashbackBalanceV2Arguments.a();
            case 3:
                return CashOutMethodsArguments.a();
            case 4:
                return SwiftlyProp65ViewState.c();
            default:
                return SwiftlyChallengeCardViewState.Content.Error.c();
        }
    }
}
