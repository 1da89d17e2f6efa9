/*
 * Returns a fixed value by kind. Kind 0 gives the locally-read failure text, kind 1 the
 * second-child serializer of Clipped coupon content, and any other kind the second-child
 * serializer of the Coupons list.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class ReadMessagesErrorSupplier implements Function0 {
   public final int kind;

   public ReadMessagesErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to get locally read messages!";
         case 1:
            return SwiftlyHCouponCardViewState.Content.Clipped.createSecondChildSerializer();
         // Every kind other than 0 and 1, negative values included, gets this serializer.
         default:
            return SwiftlyVerticalListViewState.Coupons.createSecondChildSerializer();
      }
   }
}
