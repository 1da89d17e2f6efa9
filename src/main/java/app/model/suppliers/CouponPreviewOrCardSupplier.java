/*
 * Supplies one of three values, depending on a constructor-set selector. A selector of 0 calls
 * CouponPreview.a(), 1 calls the Expired content factory k(), and any other value calls
 * Selection.c().
 */
package app.model.suppliers;

import com.caltano.platform.swiftlyservice.homepage.model.CouponPreview;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain com.caltano.platform.swiftlyservice.homepage.model.CouponPreview#a()},
 * {@linkplain com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Expired#k()},
 * & {@linkplain SwiftlyVerticalListViewState.Selection#c()}.
 */
public final class CouponPreviewOrCardSupplier implements Function0 {
    /**
     * Never reassigned, so an instance is tied to one of the three branches.
     */
    public final int selector;

    public CouponPreviewOrCardSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched. For example, 2, 9 or -1 all return Selection.c(), so a new
        // case would take values away from that default.
        switch (selector) {
            case 0:
                return CouponPreview.a();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Expired.k();
            default:
                return SwiftlyVerticalListViewState.Selection.c();
        }
    }
}
