/*
 * Builds the received-messages log text for the inbox job. The count comes from the size of the
 * list's a member, wrapped between the prefix and suffix strings by CountMessageFormatter.
 */
package app.inbox2;

import app.logging.CountMessageFormatter;

import com.urbanairship.json.JsonList;

import kotlin.jvm.functions.Function0;

public final class InboxReceivedCountLogSupplier implements Function0 {
    public final JsonList jsonList;

    public InboxReceivedCountLogSupplier(JsonList jsonList) {
        this.jsonList = jsonList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The size is read when invoked, not at construction, so later changes to the list show up
        // in the text.
        return CountMessageFormatter.format(this.jsonList.a.size(), "InboxJobHandler - Received ", " inbox messages.");
    }
}
