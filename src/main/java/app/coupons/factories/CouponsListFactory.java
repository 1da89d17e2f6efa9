/*
 * Supplies one of two default objects on each invoke, chosen by kind: kind 0 calls
 * StatefulClippableOffer.create, and any other kind calls the Coupons horizontal-list create.
 */
package app.coupons.factories;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer;

import kotlin.jvm.functions.Function0;

public final class CouponsListFactory implements Function0 {
    public final int kind;

    public CouponsListFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StatefulClippableOffer.create();
            default:
                return SwiftlyHorizontalListViewState.Coupons.create();
        }
    }
}
