/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 wraps a new
 * RateAppAction in an ActionRegistry.Entry with a null predicate and third argument 6. The default
 * actions manifest builds this class with kind 2.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.JsonSchema;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.RateAppAction;

import kotlin.jvm.functions.Function0;

public final class RateAppEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public RateAppEntry(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonSchema.c();
            case 1:
                return CouponsListDataDisplayMode.Carousel.b();
            case 2:
                // A new action is created on each call, so successive invocations return distinct
                // entries.
                return new ActionRegistry.Entry(new RateAppAction(), null, 6);
            case 3:
                return SwiftlyButtonIcon.a();
            default:
                // Reached by any kind other than 0 to 3.
                return SwiftlyTextInputViewState.SecureDefault.i();
        }
    }
}
