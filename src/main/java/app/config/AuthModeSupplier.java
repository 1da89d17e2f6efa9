/*
 * Hands back an authentication mode or one of three serializers, picked by the id set in the
 * constructor; invoke() takes no arguments, so the id is the only input.
 */
package app.config;

import com.caltano.platform.framework.config.AuthenticationMode;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateRequirementsBasket;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

public final class AuthModeSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public AuthModeSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // No id throws: for example id 2 returns the IconText element serializer, while id 3, id 7
      // or id -1 all reach the default and return the basket serializer.
      switch (id) {
         case 0:
            return AuthenticationMode.Bridged.INSTANCE;
         case 1:
            return SwiftlyAdPlacementViewState.Interstitial.createElementSerializer();
         case 2:
            return SwiftlySegmentStyle.IconText.createElementSerializer();
         default:
            return RebateRequirementsBasket.createSerializer();
      }
   }
}
