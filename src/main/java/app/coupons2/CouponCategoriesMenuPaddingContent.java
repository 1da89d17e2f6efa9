/*
 * Three-argument composable content lambda that receives padding values as its first argument and
 * forwards them, together with the captured view model, visibility space and visibility-space
 * state, to CouponCategoriesMenuPadding.
 */
package app.coupons2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;

import kotlin.jvm.functions.Function3;

public final class CouponCategoriesMenuPaddingContent implements Function3 {
    public final VisibilitySpace $visibilitySpaceModifier;
    /**
     * Typed as read-only State although the constructor takes a MutableState; this class only
     * passes it on and never writes to it.
     */
    public final State $visibilitySpaceProvider$delegate;
    public final AndroidCouponsCategoriesMenuViewModel $viewModel;

    public CouponCategoriesMenuPaddingContent(AndroidCouponsCategoriesMenuViewModel androidCouponsCategoriesMenuViewModel, VisibilitySpace visibilitySpace, MutableState mutableState) {
        this.$viewModel = androidCouponsCategoriesMenuViewModel;
        this.$visibilitySpaceModifier = visibilitySpace;
        this.$visibilitySpaceProvider$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        // Unlike the two-argument lambdas in this package, the change flags come from this call's
        // third argument, unboxed to int, so a null there throws NullPointerException.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuPadding(this.$viewModel, this.$visibilitySpaceModifier, this.$visibilitySpaceProvider$delegate, (PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
    }
}
