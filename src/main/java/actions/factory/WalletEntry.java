/*
 * Returns one of six values chosen by the kind fixed at construction. Kind 2 builds an
 * ActionRegistry.Entry around a new WalletAction with no predicate, which is what the default
 * manifest requests. Kind 3 returns a fixed message string.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.JsonSchema;
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.WalletAction;
import com.urbanairship.messagecenter.ui.widget.EditableRecyclerView;

import kotlin.jvm.functions.Function0;

public final class WalletEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public WalletEntry(int kind) {
       super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonSchema.b();
            case 1:
                return CouponsListDataFetchMode.a();
            case 2:
                // A null predicate goes with 6 as the third argument, as for the other
                // predicate-less entries.
                return new ActionRegistry.Entry(new WalletAction(), null, 6);
            case 3:
                int tag = EditableRecyclerView.T0;
                // A String rather than an Entry, so kind 3 cannot stand in for kind 2.
                return "Adapter is not set!";
            case 4:
                return SwiftlyButtonIcon.b();
            default:
                // Reached by any kind outside 0 to 4.
                return SwiftlyTextInputViewState.SecureDefault.j();
        }
    }
}
