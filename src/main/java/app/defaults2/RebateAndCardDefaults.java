/*
 * Supplies one of four serializers, chosen by the kind fixed at construction. Kinds 0 to 2 give
 * the rebate list arguments, deal card view state and dismiss-dialog intent serializers. Every
 * other value, negative ones included, gives the cashback balance status click event serializer,
 * so no kind throws.
 */
package app.defaults2;

import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyDealCardCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class RebateAndCardDefaults implements Function0 {
   public final int kind;

   public RebateAndCardDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Kind 0 gives the serializer for the base arguments type, not one of its nested
            // variants.
            return RebatesListArguments.createSerializer();
         case 1:
            return SwiftlyDealCardCoreViewState.createSerializer();
         case 2:
            return CameraPermissionIntent.OnDismissDialog.createSerializer();
         // For example kind 3 or -5 land here.
         default:
            return BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryCashbackBalanceStatusV2.createSerializer();
      }
   }
}
