/*
 * Composable content lambda that renders CouponCategoriesMenuError for one captured display error
 * of any kind, where the alert lambda takes only the Alert subtype.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuErrorContent implements Function2 {
    public final CommonDisplayError $error;
    public final int $changed;

    public CouponCategoriesMenuErrorContent(CommonDisplayError commonDisplayError, int changed) {
        this.$error = commonDisplayError;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the change flags fixed at construction rather than the changed argument passed in
        // by this call.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuError(this.$changed, (Composer) composer, this.$error);
    }
}
