/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 wraps a fresh
 * ModifyTagsAction and its ModifyTagsPredicate in an ActionRegistry.Entry, the value the default
 * manifest expects under ModifyTagsAction's static string set.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.Payment;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.tags.ModifyTagsAction;

import kotlin.jvm.functions.Function0;

public final class ModifyTagsEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public ModifyTagsEntry(int kind) {
       super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Payment.a();
            case 1:
                return CouponsListExternalEvent.a();
            case 2:
                ModifyTagsAction action = new ModifyTagsAction();
                ModifyTagsAction.ModifyTagsPredicate predicate2 = new ModifyTagsAction.ModifyTagsPredicate();
                // The third argument is 2, as in every entry in this package that is built with a
                // predicate.
                return new ActionRegistry.Entry(action, predicate2, 2);
            case 3:
                return SwiftlyButtonViewState.a();
            default:
                // Any kind other than 0 to 3 reaches this default.
                return SwiftlyTextInputViewState.SecureDefault.g();
        }
    }
}
