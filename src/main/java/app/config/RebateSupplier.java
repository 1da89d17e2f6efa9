/*
 * Returns a numeric value or one of two serializers, chosen by the id fixed in the constructor.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class RebateSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public RebateSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // Boxed to a Double because the return type is Object.
            return 37.72019528;
         case 1:
            return SwiftlySectionViewState.createSerializer();
         default:
            // Every id except 0 and 1 falls through to the element serializer.
            return RebateActivityDisplay.createElementSerializer();
      }
   }
}
