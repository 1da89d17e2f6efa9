/*
 * Returns a numeric value or one of two serializers, picked by the id fixed in the constructor.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.jvm.functions.Function0;

public final class FooterAlignmentSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public FooterAlignmentSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // The double literal is boxed to a Double because invoke() returns Object, so callers
            // must cast it back.
            return -121.7244134;
         case 1:
            return SwiftlySectionViewState.FooterAlignment.createSerializer();
         default:
            // Any id other than 0 or 1 returns the child serializer, without error.
            return RebateActivityDisplay.createChildSerializer();
      }
   }
}
