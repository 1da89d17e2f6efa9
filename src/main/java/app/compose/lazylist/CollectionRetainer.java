/*
 * Function1 whose behaviour is fixed by kind at construction. Kind 0 keeps in the argument list
 * only the elements also found in the target collection, and returns whether the list changed. Any
 * other kind passes the target view model and the argument, as a coupon details state, to
 * DefaultCouponDetailsViewModel.a.
 */
package app.compose.lazylist;

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionRetainer implements Function1 {
    public final int kind;
    public final Object target;


    public CollectionRetainer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts depend on kind matching the stored target, so a mismatched pair fails here
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                return ((List) obj).retainAll((Collection) this.target);
            default:
                return DefaultCouponDetailsViewModel.a((DefaultCouponDetailsViewModel) this.target, (CouponDetailsModelState) obj);
        }
    }
}
