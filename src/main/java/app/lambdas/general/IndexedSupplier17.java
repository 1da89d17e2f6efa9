/*
 * Yields one of five fixed results through Kotlin's Function0, selected by an int set once in the
 * constructor. Selectors 0 to 3 are explicit, and others fall to the default. Results come from
 * fresh static calls on each invoke.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryViewState;
import com.caltano.platform.swiftlyservice.shoppinglist.model.OfferItemAttributeUpdateRequest;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier17 implements Function0 {

    /**
     * Fixed for the object's life, so repeated calls give the same kind of result.
     */
    public final int selector;

    public IndexedSupplier17(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 2 calls SwiftlyLanraRioViewState.a(), and selector 7 calls
        // SwiftlyCouponCoreViewState.Content.Available.d().
        switch (selector) {
            case 0:
                return OfferItemAttributeUpdateRequest.a();
            case 1:
                return ContentState.Balance.b();
            case 2:
                return SwiftlyLanraRioViewState.a();
            case 3:
                return GalleryViewState.a();
            default:
                // Also reached by negative selectors, because the switch has no range check.
                return SwiftlyCouponCoreViewState.Content.Available.d();
        }
    }
}
