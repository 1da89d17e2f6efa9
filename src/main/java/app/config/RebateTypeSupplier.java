/*
 * Supplies an integer or one of two serializers, picked by the id given to the constructor.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityType;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class RebateTypeSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public RebateTypeSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // Returned as a boxed Integer, so callers must cast the Object result.
            return 8;
         case 1:
            return SwiftlySectionViewState.FooterAlignment.Center.createSerializer();
         default:
            // Ids other than 0 and 1, including negative ones, all return this serializer.
            return RebateActivityType.createSerializer();
      }
   }
}
