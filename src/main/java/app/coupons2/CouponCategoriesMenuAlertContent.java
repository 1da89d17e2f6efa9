/*
 * Composable content lambda that renders CouponCategoriesMenuAlert for one captured alert error.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

public final class CouponCategoriesMenuAlertContent implements Function2 {
    public final CommonDisplayError.Alert $error;
    public final int $changed;

    public CouponCategoriesMenuAlertContent(CommonDisplayError.Alert alert, int changed) {
        this.$error = alert;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags given to the composable are the ones captured at construction, not the changed
        // argument of this call, and the composer argument is cast to Composer.
        return CouponCategoriesMenuScreenKt.CouponCategoriesMenuAlert(this.$changed, (Composer) composer, this.$error);
    }
}
