/*
 * Returns a fixed value by kind. Kind 0 gives the deleted-state sync failure text, kind 1 the
 * second-child featured card serializer, and kind 2 the Redeemed coupon content serializer. Every
 * other kind gives the privacy-skip refresh text.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;

public final class MessageStateSyncSupplier implements Function0 {
   public final int kind;

   public MessageStateSyncSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      String message;
      switch(this.kind) {
         case 0:
            int ignored = InboxJobHandler.f;
            return "Deleted message state synchronize failed.";
         case 1:
            return SwiftlyFeaturedCardViewState.createSecondChildSerializer();
         case 2:
            return SwiftlyVCouponCardViewState.Content.Redeemed.createSerializer();
         // For kind 3 or -1 the switch falls here, and the message is returned after the switch
         // rather than inside it.
         default:
            message = "Refresh skipped since privacy features are disabled.";
      }

      return message;
   }
}
