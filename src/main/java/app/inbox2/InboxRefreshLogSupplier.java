/*
 * Kind 0 returns the fixed refresh log text. Every other value, negative ones included, returns a
 * newly requested serializer from a view-state class.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class InboxRefreshLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public InboxRefreshLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The static read happens only in this branch, before the fixed text is returned.
                int i = InboxJobHandler.f;
                return "Refreshing inbox messages.";
            default:
                return SwiftlyVCouponCardViewState.Content.Redeemed.createSerializer();
        }
    }
}
