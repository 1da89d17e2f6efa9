/*
 * Returns one of three values on each invoke, chosen by a selector given at construction. A
 * selector of 0 calls ModalWithTextInput.d(), 1 calls Clipping.d(), and any other value calls
 * SortProductOptions.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.productcatalog.model.SortProductOptions;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyDialogViewState.ModalWithTextInput#d()},
 * {@linkplain SwiftlyVCouponCardViewState.Content.Clipping#d()}, or to
 * {@linkplain SortProductOptions#a()}.
 */
public final class ModalTextInputOrClippingOrSortSupplier implements Function0 {
    /**
     * Final, so one instance always calls the same one of the three factories.
     */
    public final int selector;

    public ModalTextInputOrClippingOrSortSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched exactly. A selector of 2, 7 or -1 all reach the
        // SortProductOptions call, so adding a new case here changes what those values produce.
        switch (selector) {
            case 0:
                return SwiftlyDialogViewState.ModalWithTextInput.d();
            case 1:
                return SwiftlyVCouponCardViewState.Content.Clipping.d();
            default:
                return SortProductOptions.a();
        }
    }
}
