/*
 * Kind 0 returns the fixed failure text for creating messages from a payload. Any other kind
 * returns a newly requested serializer from a view-state class.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class MessageCreationFailureLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;

    public MessageCreationFailureLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Evaluated only for kind 0; the text returned does not depend on it.
                int i = InboxJobHandler.f;
                return "Failed to create messages from payload.";
            default:
                return SwiftlyFlagViewState.createSerializer();
        }
    }
}
