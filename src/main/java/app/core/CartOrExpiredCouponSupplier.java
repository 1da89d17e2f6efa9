/*
 * Chooses between two static accessors by the variant fixed at construction: 0 gives the Cart
 * second child serializer, anything else the Expired first one.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class CartOrExpiredCouponSupplier implements Function0 {
    public final int variant;

    public CartOrExpiredCouponSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyEditableListViewState.Cart.secondChildSerializer();
            // Any variant other than 0, including negative values, ends up here.
            default:
                return SwiftlyVCouponCardViewState.Content.Expired.firstChildSerializer();
        }
    }
}
