/*
 * Supplies one of three serializers, chosen by kind. Kind 0 gives the ByIds fetch-mode serializer
 * and kind 1 the decorator view state serializer. Any other kind gives the Clipped coupon card
 * content serializer.
 */
package app.defaults2;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode;

import kotlin.jvm.functions.Function0;

public final class FetchModeAndCouponDefaults implements Function0 {
   public final int kind;

   public FetchModeAndCouponDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return RebatesListDataFetchMode.ByIds.createSerializer();
         case 1:
            return SwiftlyDecoratorViewState.createSerializer();
         // For example kind 2, 5 or -1 all reach this branch.
         default:
            return SwiftlyVCouponCardViewState.Content.Clipped.createSerializer();
      }
   }
}
