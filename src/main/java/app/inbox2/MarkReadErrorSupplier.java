package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the mark-read failure text, kind 1 the second-child
 * serializer of Clipping coupon content, and any other kind the Instructions vertical list
 * serializer.
 */
public final class MarkReadErrorSupplier implements Function0 {
   public final int kind;

   public MarkReadErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to mark messages as read!";
         case 1:
            return SwiftlyHCouponCardViewState.Content.Clipping.createSecondChildSerializer();
         // Every kind other than 0 and 1, negative values included, gets this serializer.
         default:
            return SwiftlyVerticalListViewState.Instructions.createSerializer();
      }
   }
}
