/*
 * Returns one of six values chosen by the kind fixed at construction. The ActionRegistry.Entry, a
 * new SubscriptionListAction with no predicate, sits at kind 3, so the default manifest builds
 * SubscriptionListEntry(3). Kind 2 returns Unit.INSTANCE.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.OperationalHours;
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.SubscriptionListAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionListEntry implements Function0 {

    // Selects which of the shared suppliers this instance runs.
    public final int kind;

    public SubscriptionListEntry(int kind) {
       super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OperationalHours.b();
            case 1:
                return CouponsListDataFetchMode.ByIds.b();
            case 2:
                // Not an Entry, so passing 2 where an entry supplier is expected gives callers a
                // Unit instead.
                return Unit.INSTANCE;
            case 3:
                return new ActionRegistry.Entry(new SubscriptionListAction(), null, 6);
            case 4:
                return SwiftlyButtonOrStepperViewState.a();
            default:
                // Reached by any kind outside 0 to 4.
                return SwiftlyTextInputViewState.SecureDefault.e();
        }
    }
}
