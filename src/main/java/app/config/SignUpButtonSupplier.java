/*
 * Gives the sign-up and sign-in screen button option, Kotlin's Unit, or one of three serializers,
 * chosen by the id fixed at construction and read on each invoke() call.
 */
package app.config;

import com.caltano.platform.framework.config.AnonymousScreenButtonOptions$SignUpAndSignIn;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateDecorator;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpButtonSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public SignUpButtonSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Four ids have explicit cases; for example id 3 returns the IconText nested serializer,
      // while id 4 or id -1 reach the default and get the RebateDecorator serializer, so no id
      // throws.
      switch (id) {
         case 0:
            return AnonymousScreenButtonOptions$SignUpAndSignIn.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return SwiftlyAdPlacementViewState.Interstitial.createValueSerializer();
         case 3:
            return SwiftlySegmentStyle.IconText.createNestedSerializer();
         default:
            return RebateDecorator.createSerializer();
      }
   }
}
