/*
 * Builds an update-user log line on demand, appending the held JSON map's string form after a
 * fixed prefix.
 */
package app.inbox2;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class UpdateUserPayloadMessage implements Function0 {
   public final JsonMap payload;

   public UpdateUserPayloadMessage(JsonMap payload) {
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("Updating user with payload: ");
      // A null payload appends "null" rather than throwing.
      builder.append(this.payload);
      return builder.toString();
   }
}
