/*
 * Returns a value chosen by the stored integer: Unit for 0, a sample shopping list state for 1,
 * and a sample failed coupon card content for every other value, negative ones included.
 */
package app.lanrarel.demo;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateProvider implements Function0 {
    public final int switching_field;

    public ViewStateProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SwiftlyEditableListViewState.ShoppingList.sample();
            default:
                return SwiftlyVCouponCardViewState.Content.Failed.sample();
        }
    }
}
