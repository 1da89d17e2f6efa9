/*
 * Builds a delete-messages log line on demand, so the payload's string form is only computed when
 * the message is actually requested.
 */
package app.inbox2;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class DeleteMessagesPayloadMessage implements Function0 {
   public final JsonMap payload;

   public DeleteMessagesPayloadMessage(JsonMap payload) {
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("Deleting inbox messages with payload: ");
      // The JsonMap is appended through its string form; a null payload appends "null".
      builder.append(this.payload);
      return builder.toString();
   }
}
