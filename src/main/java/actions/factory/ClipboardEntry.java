/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 builds a new
 * ActionRegistry.Entry around a fresh ClipboardAction(null), and the default actions manifest
 * constructs this class with kind 2 for that reason.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.StoreAmenity;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ClipboardAction;

import kotlin.jvm.functions.Function0;

public final class ClipboardEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public ClipboardEntry(int kind) {
      super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreAmenity.a();
            case 1:
                return CouponsListExternalEvent.DidClickCoupon.b();
            case 2:
                // A null predicate is passed here with 6 as the third argument. In this package,
                // every entry built with a predicate passes 2 and every entry without one passes
                // 6.
                return new ActionRegistry.Entry(new ClipboardAction(null), null, 6);
            case 3:
                return SwiftlyButtonViewState.b();
            // Any kind other than 0 to 3 lands here, for example 4 or -1.
            default:
                return SwiftlyTextInputViewState.SecureDefault.h();
          }
    }
}
