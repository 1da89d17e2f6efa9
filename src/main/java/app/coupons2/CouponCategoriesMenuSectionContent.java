/*
 * Composable content lambda that passes the menu view state, two ad view models and an action
 * callback to CouponCategoriesMenuSection. It matches the ads lambda in this package except that
 * its change flags are fixed when it is built.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuSectionContent implements Function2 {
    public final AdsViewModel $adsViewModel;
    public final int $changed;
    public final Function0 $onAction;
    public final AdsViewModel $secondAdsViewModel;
    public final CouponsCategoryMenuViewState $viewState;

    public CouponCategoriesMenuSectionContent(AdsViewModel adsViewModel, CouponsCategoryMenuViewState couponsCategoryMenuViewState, Function0 onAction, AdsViewModel secondAdsViewModel, int changed) {
        this.$adsViewModel = adsViewModel;
        this.$viewState = couponsCategoryMenuViewState;
        this.$onAction = onAction;
        this.$secondAdsViewModel = secondAdsViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured flags go first, then the composer and the remaining values; the two ad view
        // models are placed next to each other here, unlike the constructor order, so signature
        // changes must be mirrored in this call.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuSection(this.$changed, (Composer) composer, this.$adsViewModel, this.$secondAdsViewModel, this.$viewState, this.$onAction);
    }
}
