/*
 * Gives an integer or one of two serializers, chosen by the id set at construction.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.RebateAwardStatus;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class RebateStatusSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public RebateStatusSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // Boxed to an Integer, since invoke() returns Object.
            return 6;
         case 1:
            return SwiftlySectionViewState.FooterAlignment.End.createSerializer();
         default:
            // Any id other than 0 or 1, negative ids included, returns the RebateAwardStatus
            // serializer instead of failing.
            return RebateAwardStatus.createSerializer();
      }
   }
}
