/*
 * Supplies one of three values, depending on a constructor-set selector. A selector of 0 calls
 * ModalWithTextInput.c(), 1 calls Clipping.i(), and any other value calls Template.a().
 */
package app.core;

import com.caltano.platform.swiftlyservice.productcatalog.model.Template;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain SwiftlyDialogViewState.ModalWithTextInput#c()},
 * {@linkplain SwiftlyVCouponCardViewState.Content.Clipping#i()}, or to
 * {@linkplain Template#a()}.
 */
public final class ModalTextInputOrClippingTemplateSupplier implements Function0 {
    /**
     * Fixed for the instance's lifetime and read on every invoke.
     */
    public final int selector;

    public ModalTextInputOrClippingTemplateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Matching is exact for 0 and 1 only. For example, a selector of 3 or -2 returns
        // Template.a(), so any new case would take values away from that default.
        switch (selector) {
            case 0:
                return SwiftlyDialogViewState.ModalWithTextInput.c();
            case 1:
                return SwiftlyVCouponCardViewState.Content.Clipping.i();
            default:
                return Template.a();
        }
    }
}
