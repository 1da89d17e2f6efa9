/*
 * Composable content lambda that captures the menu view state, two ad view models, an action
 * callback, a padding modifier, a visibility space and change flags, then forwards all of them to
 * CouponCategoriesMenuModifier when invoked. Only the captured flags reach the composable; the
 * flags given to invoke are not passed on.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuModifierContent implements Function2 {
    public final AdsViewModel $adsViewModel;
    public final AdsViewModel $secondAdsViewModel;
    public final int $changed;
    public final Function0 $onAction;
    /**
     * Set from the constructor's Modifier argument and given to the composable just before the
     * visibility space.
     */
    public final Modifier $paddingModifier;
    public final VisibilitySpace $visibilitySpaceModifier;
    public final CouponsCategoryMenuViewState $viewState;

    public CouponCategoriesMenuModifierContent(CouponsCategoryMenuViewState couponsCategoryMenuViewState, AdsViewModel adsViewModel, AdsViewModel secondAdsViewModel, Function0 onAction, Modifier modifier, VisibilitySpace visibilitySpace, int changed) {
        this.$viewState = couponsCategoryMenuViewState;
        this.$adsViewModel = adsViewModel;
        this.$secondAdsViewModel = secondAdsViewModel;
        this.$onAction = onAction;
        this.$paddingModifier = modifier;
        this.$visibilitySpaceModifier = visibilitySpace;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order differs from the constructor: flags and composer first, then padding
        // modifier, visibility space, both ad view models, view state and callback, so a change to
        // the composable's signature must be matched here.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuModifier(this.$changed, (Composer) composer, this.$paddingModifier, this.$visibilitySpaceModifier, this.$adsViewModel, this.$secondAdsViewModel, this.$viewState, this.$onAction);
    }
}
