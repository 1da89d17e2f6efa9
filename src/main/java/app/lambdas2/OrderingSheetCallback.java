/*
 * Callback that takes a Boolean and, only when it is true, sends the captured coupons-list view
 * model an ordering-clicked intent. That intent carries the id of the captured CouponOrderDisplay.
 */
package app.lambdas2;

import com.caltano.platform.domain.loyalty.models.coupons.CouponOrderDisplay;
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent$OnRefineSheetOrderingClicked;
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderingSheetCallback implements Function1 {
    public final DefaultCouponsListViewModel viewModel;
    public final CouponOrderDisplay orderDisplay;

    public OrderingSheetCallback(DefaultCouponsListViewModel defaultCouponsListViewModel, CouponOrderDisplay couponOrderDisplay) {
        this.viewModel = defaultCouponsListViewModel;
        this.orderDisplay = couponOrderDisplay;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException and a non-Boolean one throws
        // ClassCastException, both before any intent is sent.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DefaultCouponsListViewModel defaultCouponsListViewModel = this.viewModel;
        CouponOrderDisplay couponOrderDisplay = this.orderDisplay;
        // False does nothing, and Unit is returned in both cases.
        if (booleanValue) {
            // The id is read from the display object when invoke runs, not at construction.
            defaultCouponsListViewModel.onIntent(new CouponsListIntent$OnRefineSheetOrderingClicked(couponOrderDisplay.id));
        }
        return Unit.INSTANCE;
    }
}
