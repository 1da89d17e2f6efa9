/*
 * Supplies one of four serializers on demand, chosen by the kind fixed at construction. Kinds 0 to
 * 2 each select one, and any other value, negative ones included, takes the default branch, so no
 * kind throws. Each call makes a fresh factory call, and this class stores nothing.
 */
package app.defaults2;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class CouponInfoDefaults implements Function0 {
   public final int kind;

   public CouponInfoDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return RebatesListArguments.StoreID.createSerializer();
         case 1:
            return SwiftlyDecoratorStyle.Info.createSerializer();
         case 2:
            return SwiftlyVCouponCardViewState.Content.Available.createFirstChildSerializer();
         // For example kind 3, 9 or -2 all give the Loaded second-child serializer.
         default:
            return BalanceSummaryWidgetContentState.Loaded.createSecondChildSerializer();
      }
   }
}
