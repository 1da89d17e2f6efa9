/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 wraps a new
 * ShareAction(null) in an ActionRegistry.Entry with no predicate, and the default actions manifest
 * builds this class with that kind.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.JsonNodeType;
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenExternalEvent;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ShareAction;

import kotlin.jvm.functions.Function0;

public final class ShareEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public ShareEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNodeType.a();
            case 1:
                return CouponsAndRebatesListScreenExternalEvent.a();
            case 2:
                // The null predicate goes with 6 as the third argument, the same pairing used by
                // every predicate-less entry here.
                return new ActionRegistry.Entry(new ShareAction(null), null, 6);
            case 3:
                return SwiftlyButtonContent.a();
            default:
                // Reached by any kind other than 0 to 3.
                return SwiftlyTextInputViewState.Secure.c();
        }
    }
}
