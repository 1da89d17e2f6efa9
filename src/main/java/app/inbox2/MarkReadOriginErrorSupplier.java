package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the origin mark-read failure text, kind 1 the
 * third-child serializer of Clipped coupon content, and any other kind the third-child serializer
 * of the Coupons vertical list.
 */
public final class MarkReadOriginErrorSupplier implements Function0 {
   public final int kind;

   public MarkReadOriginErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to mark messages as read (origin)!";
         case 1:
            return SwiftlyHCouponCardViewState.Content.Clipped.createThirdChildSerializer();
         // Every kind other than 0 and 1, negative values included, lands here.
         default:
            return SwiftlyVerticalListViewState.Coupons.createThirdChildSerializer();
      }
   }
}
