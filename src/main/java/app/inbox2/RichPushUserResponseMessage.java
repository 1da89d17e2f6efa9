/*
 * Builds an update-user response log line on demand, so the request result's string form is only
 * computed when the text is requested.
 */
package app.inbox2;

import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class RichPushUserResponseMessage implements Function0 {
   public final RequestResult result;

   public RichPushUserResponseMessage(RequestResult result) {
      this.result = result;
   }

   @Override
   public final Object invoke() {
      StringBuilder builder = new StringBuilder();
      builder.append("Update Rich Push user response: ");
      // A null result appends "null" rather than throwing.
      builder.append(this.result);
      return builder.toString();
   }
}
