/*
 * Gives the anonymous-dialog button option or one of three serializers, chosen by the id fixed at
 * construction and read on each invoke() call.
 */
package app.config;

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions;
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;

import kotlin.jvm.functions.Function0;

public final class AuthOptionsSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public AuthOptionsSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            return AnonymousDialogButtonOptions.SignUpAndSignInTogether.INSTANCE;
         case 1:
            return SwiftlyAdPlacementViewState.Multiple.createSerializer();
         case 2:
            return SwiftlySelectionViewState.createChildSerializer();
         // Every id outside 0 to 2, including negative ones, lands here, so an unexpected id
         // quietly yields the UsStates serializer instead of an error.
         default:
            return UsStates.createSerializer();
      }
   }
}
