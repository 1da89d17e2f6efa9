/*
 * Composable content lambda that draws the whole coupon categories menu screen for one captured
 * view model and returns Unit.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuScreenContent implements Function2 {
    public final AndroidCouponsCategoriesMenuViewModel $viewModel;

    public CouponCategoriesMenuScreenContent(AndroidCouponsCategoriesMenuViewModel androidCouponsCategoriesMenuViewModel, int changed) {
        this.$viewModel = androidCouponsCategoriesMenuViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Change flags are derived from the constant 1 through updateChangedFlags on every call,
        // independent of the changed argument given to invoke.
        CouponCategoriesMenuScreenKt.CouponCategoriesMenuScreen(this.$viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
