/*
 * Produces, on demand, an inbox log text by handing the fixed invalid-payload prefix and the held
 * JSON value to the formatter's concat, whose result is returned unchanged.
 */
package app.inbox2;

import com.urbanairship.json.JsonValue;

import app.airship.logging.JsonMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class InvalidMessagePayloadMessage implements Function0 {
   public final JsonValue payload;

   public InvalidMessagePayloadMessage(JsonValue payload) {
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      return JsonMessageFormatter.concat("InboxJobHandler - Invalid message payload: ", this.payload);
   }
}
