/*
 * Two-way Function0 whose fixed variant decides the returned serializer. Variant 0 yields the
 * close-button child serializer, and every other value yields the points balance click event
 * serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CloseButtonPointsBalanceSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public CloseButtonPointsBalanceSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyCloseButtonViewState.createChildSerializer();
            // Matches every non-zero variant, for example 1, 5 or -1.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickPointsBalance.createSerializer();
        }
    }
}
