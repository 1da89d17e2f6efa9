/*
 * Returns one of six fixed results through Kotlin's Function0, chosen by an int fixed at
 * construction. Selector 2 returns a message string, and the other branches call static members.
 * Values outside 0 to 4 reach the default.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryIntent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.OfferAttributeResponse;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier15 implements Function0 {

    /**
     * Final, so one instance keeps the same branch for all its calls.
     */
    public final int selector;

    public IndexedSupplier15(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 4 calls GalleryIntent.OnDeletePressed.b(), and selector 5 or 20 calls
        // SwiftlyCouponCoreViewState.a().
        switch (selector) {
            case 0:
                return OfferAttributeResponse.a();
            case 1:
                return ContentState.Balance.d();
            case 2:
                // A String result, unlike the other branches, so callers must check its type
                // before casting.
                return "No listener set for onShowMessage!";
            case 3:
                return SwiftlyRefineDrawerViewState.SortByOnly.b();
            case 4:
                return GalleryIntent.OnDeletePressed.b();
            default:
                return SwiftlyCouponCoreViewState.a();
        }
    }
}
