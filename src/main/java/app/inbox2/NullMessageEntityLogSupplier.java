/*
 * Kind 0 returns the log text for a null message entity. Any other kind returns a newly requested
 * serializer from a view-state class.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class NullMessageEntityLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public NullMessageEntityLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = InboxJobHandler.f;
                return "InboxJobHandler - Message Entity is null";
            default:
                return SwiftlyFittedImageViewState.createSerializer();
        }
    }
}
