/*
 * Composable content lambda that holds two ad view models, the menu view state and an action
 * callback, and hands them to CouponCategoriesMenuAds when Compose calls it with a composer and
 * change flags. Nothing is computed here; the captured values are passed through unchanged on each
 * call.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuAdsContent implements Function2 {
    public final AdsViewModel $adsViewModel;
    public final Function0 $onAction;
    public final AdsViewModel $secondAdsViewModel;
    public final CouponsCategoryMenuViewState $viewState;

    public CouponCategoriesMenuAdsContent(AdsViewModel adsViewModel, CouponsCategoryMenuViewState couponsCategoryMenuViewState, Function0 onAction, AdsViewModel secondAdsViewModel) {
        this.$adsViewModel = adsViewModel;
        this.$viewState = couponsCategoryMenuViewState;
        this.$onAction = onAction;
        this.$secondAdsViewModel = secondAdsViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed as an Integer and are passed on that way; the composer
        // argument must be a Composer or the cast throws ClassCastException.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuAds((Integer) changed, (Composer) composer, this.$adsViewModel, this.$secondAdsViewModel, this.$viewState, this.$onAction);
    }
}
