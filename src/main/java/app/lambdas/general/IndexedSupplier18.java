/*
 * Returns one of five fixed results from invoke, decided by an int stored at construction. Each
 * branch calls a static member, and selectors outside 0 to 3 use the default. The declared result
 * is Object, so callers cast to the type their selector produces.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryArguments;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ResultType;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier18 implements Function0 {

    /**
     * Read on every invoke call, and cannot change after the constructor.
     */
    public final int selector;

    public IndexedSupplier18(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 calls ReceiptSubmissionGalleryArguments.a(), and selector 4 or 99
        // calls SwiftlyCouponCoreViewState.Content.Available.e().
        switch (selector) {
            case 0:
                return ResultType.a();
            case 1:
                return ContentState.Balance.e();
            case 2:
                return SwiftlyRefineRowToggleViewState.a();
            case 3:
                return ReceiptSubmissionGalleryArguments.a();
            default:
                // A mistaken selector lands here without any error, so the value is only as good
                // as the int passed in.
                return SwiftlyCouponCoreViewState.Content.Available.e();
        }
    }
}
