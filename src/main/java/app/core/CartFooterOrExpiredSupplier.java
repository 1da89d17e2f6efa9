/*
 * Chooses between two static accessors by the variant fixed at construction: 0 gives the Cart
 * fourth child serializer, anything else the Expired third one.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class CartFooterOrExpiredSupplier implements Function0 {
    public final int variant;

    public CartFooterOrExpiredSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyEditableListViewState.Cart.fourthChildSerializer();
            // Any variant other than 0, including negative values, ends up here.
            default:
                return SwiftlyVCouponCardViewState.Content.Expired.thirdChildSerializer();
        }
    }
}
