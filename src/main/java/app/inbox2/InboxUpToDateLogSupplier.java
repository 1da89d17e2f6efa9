/*
 * Chooses among four results by kind. Kind 0 gives the up-to-date log text, kinds 1 and 2 give
 * serializers from two view-state classes, and any other value, such as 3 or -1, gives a fixed
 * message-history failure text.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class InboxUpToDateLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public InboxUpToDateLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = InboxJobHandler.f;
                return "Inbox messages already up-to-date.";
            case 1:
                return SwiftlyFilterOptionsViewState.createSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Skeleton.createSerializer();
            default:
                // Also reached for negative kinds, since the switch has no lower bound.
                return "failed to retrieve message history";
        }
    }
}
