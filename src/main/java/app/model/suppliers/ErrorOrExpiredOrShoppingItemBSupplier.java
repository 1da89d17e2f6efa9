/*
 * Returns one of three values on each invoke, chosen by a selector fixed at construction. A
 * selector of 0 calls the homepage model Error.b(), 1 calls Expired.c(), and any other value calls
 * ShoppingListItem.c().
 */
package app.model.suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain com.caltano.platform.swiftlyservice.homepage.model.Error#b()},
 * {@linkplain com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Expired#c()},
 * & {@linkplain SwiftlyVerticalListViewState.ShoppingListItem#c()}.
 */
public final class ErrorOrExpiredOrShoppingItemBSupplier implements Function0 {
    /**
     * Final and read on every invoke, so the branch never changes after construction.
     */
    public final int selector;

    public ErrorOrExpiredOrShoppingItemBSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Exact matches exist only for 0 and 1, so selectors such as 2 or -4 fall to
        // ShoppingListItem.c().
        switch (selector) {
            case 0:
                // Fully qualified here, so the name resolves to the homepage model class rather
                // than java.lang.Error.
                return com.caltano.platform.swiftlyservice.homepage.model.Error.b();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Expired.c();
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.c();
        }
    }
}
