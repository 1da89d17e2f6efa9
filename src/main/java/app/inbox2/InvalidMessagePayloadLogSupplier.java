/*
 * Produces the log text for a message payload that lacks a message ID, joining a fixed prefix with
 * the stored JsonValue through JsonMessageFormatter each time it is invoked.
 */
package app.inbox2;

import app.airship.logging.JsonMessageFormatter;

import com.urbanairship.json.JsonValue;

import kotlin.jvm.functions.Function0;

public final class InvalidMessagePayloadLogSupplier implements Function0 {
    public final JsonValue payload;

    public InvalidMessagePayloadLogSupplier(JsonValue payload) {
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return JsonMessageFormatter.format("InboxJobHandler - Invalid message payload, missing message ID: ", this.payload);
    }
}
