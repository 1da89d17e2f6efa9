/*
 * Bundles three zero-argument producers into one Function0, and the constructor's int decides the
 * result of each invoke() call. Variant 0 gives the close-button element serializer and 1 the
 * coupon card content serializer. Any other value gives the PayPal email click event serializer.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CloseButtonCouponPaypalSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public CloseButtonCouponPaypalSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyCloseButtonViewState.createElementSerializer();
            case 1:
                return SwiftlyVCouponCardViewState.Content.createSerializer();
            // Every variant outside 0 and 1 lands here, for example 2 or -1.
            default:
                return BalanceSummaryWidgetCompositeExternalEvent.DidClickManagePaypalEmail.createSerializer();
        }
    }
}
