/*
 * Supplies one of three values, depending on a constructor-set selector. A selector of 0 calls the
 * homepage model Error.a(), 1 calls Expired.g(), and any other value calls ShoppingListItem.d().
 */
package app.model.suppliers;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain com.caltano.platform.swiftlyservice.homepage.model.Error#a()},
 * {@linkplain com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState.Content.Expired#g()},
 * & {@linkplain SwiftlyVerticalListViewState.ShoppingListItem#d()}.
 */
public final class ErrorOrExpiredOrShoppingItemSupplier implements Function0 {
    /**
     * Fixed for the instance, so the same factory is used on each invoke.
     */
    public final int selector;

    public ErrorOrExpiredOrShoppingItemSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly, so for example 2 or -1 return ShoppingListItem.d().
        switch (selector) {
            case 0:
                // The full package name keeps this call from resolving to java.lang.Error, which
                // has no such method.
                return com.caltano.platform.swiftlyservice.homepage.model.Error.a();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Expired.g();
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.d();
        }
    }
}
