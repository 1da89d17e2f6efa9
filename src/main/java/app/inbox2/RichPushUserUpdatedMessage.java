/*
 * Supplies the fixed "Rich Push user updated." log text whenever it is invoked.
 */
package app.inbox2;

import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class RichPushUserUpdatedMessage implements Function0 {
   @Override
   public final Object invoke() {
      int ignored = InboxJobHandler.f;
      return "Rich Push user updated.";
   }
}
