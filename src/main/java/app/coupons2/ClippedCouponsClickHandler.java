/*
 * Click callback that sends the view model the shared OnMyClippedCouponsClicked intent each time
 * it is invoked, then returns Unit so it fits Kotlin's no-argument function type.
 */
package app.coupons2;

import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuIntent$OnMyClippedCouponsClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClippedCouponsClickHandler implements Function0 {
    public final AndroidCouponsCategoriesMenuViewModel $viewModel;

    public ClippedCouponsClickHandler(AndroidCouponsCategoriesMenuViewModel androidCouponsCategoriesMenuViewModel) {
        this.$viewModel = androidCouponsCategoriesMenuViewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is the single INSTANCE object, so every click sends the same intent value.
        this.$viewModel.onIntent(CouponsCategoryMenuIntent$OnMyClippedCouponsClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
