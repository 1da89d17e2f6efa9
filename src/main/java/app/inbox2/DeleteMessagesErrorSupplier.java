/*
 * Returns a fixed value picked by kind. Kind 0 gives the delete-messages failure text, kind 1 the
 * first-child serializer of Clipped coupon content, and any other kind the first-child serializer
 * of the Coupons list.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class DeleteMessagesErrorSupplier implements Function0 {
   public final int kind;

   public DeleteMessagesErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to delete messages!";
         case 1:
            return SwiftlyHCouponCardViewState.Content.Clipped.createFirstChildSerializer();
         // Every kind other than 0 and 1, negative values included, gets this serializer.
         default:
            return SwiftlyVerticalListViewState.Coupons.createFirstChildSerializer();
      }
   }
}
