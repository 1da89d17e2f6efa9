/*
 * Returns, by kind, either a retry message for a schedule whose trigger data changed after
 * preprocessing (kind 0) or a note about adding a duplicate pager item (any other kind).
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.android.layout.model.PagerModel;

import kotlin.jvm.functions.Function0;

public final class TriggerDataChangedOrDuplicateItemMessage implements Function0 {
    public final int kind;
    /**
     * A String for kind 0 and a PagerModel.Item otherwise; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object payload;

    public TriggerDataChangedOrDuplicateItemMessage(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Concat2.join("Trigger data has changed since preprocessing, retrying ", (String) this.payload);
            default:
                return "Trying to add a duplicate " + ((PagerModel.Item) this.payload);
        }
    }
}
