package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the message-by-url failure text, kind 1 the
 * first-child serializer of Clipping coupon content, and any other kind the first-child serializer
 * of the Featured vertical list.
 */
public final class MessageByUrlErrorSupplier implements Function0 {
   public final int kind;

   public MessageByUrlErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to get message by url!";
         case 1:
            return SwiftlyHCouponCardViewState.Content.Clipping.createFirstChildSerializer();
         // Every kind other than 0 and 1, negative values included, lands here.
         default:
            return SwiftlyVerticalListViewState.Featured.createFirstChildSerializer();
      }
   }
}
