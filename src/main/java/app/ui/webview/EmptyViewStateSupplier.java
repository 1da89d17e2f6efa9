/*
 * Picks its return value by variant: 0 gives Unit.INSTANCE, 1 the empty horizontal list view state
 * serializer, and any other value the serializer for balance adjustment entries in reward points
 * history details.
 */
package app.ui.webview;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyViewStateSupplier implements Function0<Object> {
    // Selects which value invoke() produces.
    public final int variant;

    public EmptyViewStateSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SwiftlyHorizontalListViewState.Empty.createSerializer();
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.createSerializer();
        }
    }
}
