/*
 * Yields one of five fixed results from invoke, selected by an int given to the constructor. Each
 * branch calls a static member, and selectors outside 0 to 3 use the default. Nothing is cached
 * between calls.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequestAttributes;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier14 implements Function0 {

    /**
     * Stored once, and it alone decides which branch runs.
     */
    public final int selector;

    public IndexedSupplier14(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 calls GalleryIntent.a(), and selector 4 or -5 calls
        // SwiftlyCouponCoreStyle.a().
        switch (selector) {
            case 0:
                return ItemUpdateRequestAttributes.a();
            case 1:
                return ContentState.a();
            case 2:
                return SwiftlyRefineDrawerViewState.BrandAndRowToggles.c();
            case 3:
                return GalleryIntent.a();
            default:
                // Any unmatched int ends here, so a wrong selector returns this value silently
                // instead of failing.
                return SwiftlyCouponCoreStyle.a();
        }
    }
}
