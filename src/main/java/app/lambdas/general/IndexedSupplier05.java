/*
 * Returns one of eight fixed results through Kotlin's Function0, picked by an int set in the
 * constructor. Results vary in type: static-member values, two message strings and Kotlin's Unit
 * singleton. A caller must therefore know which selector it built, or check the type of what comes
 * back.
 */
package app.lambdas.general;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier05 implements Function0 {

    /**
     * Decides the branch for the life of the instance, and 0 to 6 are matched explicitly.
     */
    public final int selector;

    public IndexedSupplier05(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 4 returns Unit.INSTANCE, selector 3 returns the up-to-date message,
        // and selector 9 returns the activity-info message.
        switch (selector) {
            case 0:
                return ItemResponse.a();
            case 1:
                return CashbackBalanceV2ExternalEvent.DidPressCashout.b();
            case 2:
                return CashOutMethodsContentState.Content.b();
            case 3:
                return "Channel already up to date.";
            case 4:
                // Unit.INSTANCE is the Kotlin singleton used where a function has no meaningful
                // result, and it is returned as is.
                return Unit.INSTANCE;
            case 5:
                return SwiftlyRedemptionCoreViewState.d();
            case 6:
                return SwiftlyChallengeCardViewState.Content.NonActivated.d();
            default:
                return "Failed to get activity info";
        }
    }
}
