/*
 * Returns one of five fixed results through Kotlin's Function0, picked by an int given to the
 * constructor and kept unchanged. Selectors 0 to 3 each call a static member, and every other
 * value takes the default. Nothing is cached, so each invoke repeats its call.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryContent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsRequest;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier19 implements Function0 {

    /**
     * Final, so the instance always answers with the same branch.
     */
    public final int selector;

    public IndexedSupplier19(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 1 calls ContentState.CashOutSuccess.b(), and selector 3 calls
        // ReceiptSubmissionGalleryContent.a().
        switch (selector) {
            case 0:
                return ShoppingListActionsRequest.a();
            case 1:
                return ContentState.CashOutSuccess.b();
            case 2:
                return SwiftlyRefineRowToggleViewState.b();
            case 3:
                return ReceiptSubmissionGalleryContent.a();
            default:
                // Reached by 4 and by any other unmatched value, including negatives.
                return SwiftlyCouponCoreViewState.Content.Available.c();
        }
    }
}
