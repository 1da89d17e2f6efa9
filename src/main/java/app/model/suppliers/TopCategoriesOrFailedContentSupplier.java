/*
 * Supplies one of two values, depending on a selector fixed at construction. A selector of 0 calls
 * TopCategories.b(), and any other value calls the Failed coupon content factory g().
 */
package app.model.suppliers;

import com.caltano.platform.swiftlyservice.homepage.model.TopCategories;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain com.caltano.platform.swiftlyservice.homepage.model.TopCategories#b()}
 * or
 * {@linkplain com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Failed#g()}.
 */
public final class TopCategoriesOrFailedContentSupplier implements Function0 {
    /**
     * Never reassigned, so repeated invokes on one instance always call the same factory.
     */
    public final int selector;

    public TopCategoriesOrFailedContentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, such as 1, 3 or -1, takes the Failed content branch, so a new
        // case would change which values reach it.
        switch (selector) {
            case 0:
                return TopCategories.b();
            default:
                return SwiftlyHCouponCardViewState.Content.Failed.g();
        }
    }
}
