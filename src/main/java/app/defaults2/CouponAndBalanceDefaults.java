/*
 * Supplies one of four serializers on demand, chosen by the kind fixed at construction. Kinds 0 to
 * 2 each map to one serializer, and every other value, negative ones included, falls to the
 * default branch, so no kind throws. Each invoke makes a new factory call; this class stores no
 * result.
 */
package app.defaults2;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class CouponAndBalanceDefaults implements Function0 {
   public final int kind;

   public CouponAndBalanceDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Kind 0 gives the serializer for the All rebate list arguments.
            return RebatesListArguments.All.createSerializer();
         case 1:
            return SwiftlyDecoratorStyle.Coupons.createSerializer();
         case 2:
            return SwiftlyVCouponCardViewState.Content.Available.createSecondChildSerializer();
         // For example kind 3, 7 or -1 all return the Loaded first-child serializer.
         default:
            return BalanceSummaryWidgetContentState.Loaded.createFirstChildSerializer();
      }
   }
}
