/*
 * Returns a fixed value by kind. Kind 0 gives the text for a fetch that cannot resume while the
 * message center is disabled. Kind 1 gives the OldShoppingList serializer, and any other kind the
 * Failed coupon content serializer.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class ResumeFetchErrorSupplier implements Function0 {
   public final int kind;

   public ResumeFetchErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to resume fetchMessages, Message Center is disabled.";
         case 1:
            return SwiftlyEditableListViewState.OldShoppingList.createSerializer();
         // Every kind other than 0 and 1, negative values included, lands here.
         default:
            return SwiftlyVCouponCardViewState.Content.Failed.createSerializer();
      }
   }
}
