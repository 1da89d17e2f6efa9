/*
 * Returns one of five fixed results from invoke, picked by the int stored at construction. Each
 * branch makes a fresh static call every time it runs, and any selector outside 0 to 3 uses the
 * default.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.OfferItemAttributeRequest;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier16 implements Function0 {

    /**
     * Accepts any int, with no validation.
     */
    public final int selector;

    public IndexedSupplier16(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 calls ContentState.Balance.c(), and selector 4 or -1 calls
        // SwiftlyCouponCoreViewState.Content.b().
        switch (selector) {
            case 0:
                return OfferItemAttributeRequest.a();
            case 1:
                return ContentState.Balance.c();
            case 2:
                return SwiftlyRefineDrawerViewState.SortByOnly.c();
            case 3:
                return GalleryIntent.OnSubmitPressed.b();
            default:
                // Returned for every selector not matched above, with no error.
                return SwiftlyCouponCoreViewState.Content.b();
        }
    }
}
