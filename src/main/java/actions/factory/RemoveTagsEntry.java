/*
 * Returns one of five values chosen by the kind fixed at construction. Kind 2 builds an
 * ActionRegistry.Entry from a new RemoveTagsAction and RemoveTagsAction.RemoveTagsPredicate, which
 * is the value the default manifest stores under RemoveTagsAction's static string set.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.DayOfWeek;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.tags.RemoveTagsAction;

import kotlin.jvm.functions.Function0;

public final class RemoveTagsEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public RemoveTagsEntry(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DayOfWeek.a();
            case 1:
                return CouponsAndRebatesListDataFetchMode.ByIds.b();
            case 2:
                // With a predicate supplied, the third argument is 2, as in the other
                // predicate-bearing entries in this package.
                return new ActionRegistry.Entry(new RemoveTagsAction(), new RemoveTagsAction.RemoveTagsPredicate(), 2);
            case 3:
                return SwiftlyBottomSheetViewState.b();
            default:
                // Reached by any kind other than 0 to 3.
                return SwiftlyTextInputViewState.ScanError.c();
        }
    }
}
