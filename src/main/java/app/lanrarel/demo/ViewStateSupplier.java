/*
 * Returns one of three values, chosen by the branch fixed at construction: Unit, the editable
 * list's shopping list view state, or the coupon card's failed content view state.
 */
package app.lanrarel.demo;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateSupplier implements Function0 {
    public final int branch;

    public ViewStateSupplier(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SwiftlyEditableListViewState.ShoppingList.supply();
            // Every branch value other than 0 or 1, negative values included, reaches this
            // default.
            default:
                return SwiftlyVCouponCardViewState.Content.Failed.supply();
        }
    }
}
