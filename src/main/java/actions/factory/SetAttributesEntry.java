/*
 * Returns one of five values chosen by the kind fixed at construction, recomputed on each invoke
 * call. Kind 2 builds an ActionRegistry.Entry from a new SetAttributesAction(null) and a
 * SetAttributesAction.SetAttributesPredicate. The default actions manifest requests this with kind
 * 2.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.JsonNode;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.SetAttributesAction;

import kotlin.jvm.functions.Function0;

public final class SetAttributesEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public SetAttributesEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNode.a();
            case 1:
                return CouponsAndRebatesListDataFetchMode.ByState.a();
            case 2:
                SetAttributesAction action = new SetAttributesAction(null);
                SetAttributesAction.SetAttributesPredicate predicate2 = new SetAttributesAction.SetAttributesPredicate();
                // The third argument is 2 because a predicate is passed. Predicate-less entries in
                // this package pass 6.
                return new ActionRegistry.Entry(action, predicate2, 2);
            case 3:
                return SwiftlyBottomSheetViewState.c();
            default:
                // Reached by any kind other than 0 to 3.
                return SwiftlyTextInputViewState.Secure.b();
        }
    }
}
