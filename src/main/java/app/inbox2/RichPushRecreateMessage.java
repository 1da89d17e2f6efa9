/*
 * Returns a fixed value by kind. Kind 0 gives the text announcing that the rich push user is being
 * re-created, and any other kind, negative ones included, gives the first-child featured card
 * serializer.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class RichPushRecreateMessage implements Function0 {
   public final int kind;

   public RichPushRecreateMessage(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            int ignored = InboxJobHandler.f;
            return "Re-creating Rich Push user.";
         default:
            return SwiftlyFeaturedCardViewState.createFirstChildSerializer();
      }
   }
}
