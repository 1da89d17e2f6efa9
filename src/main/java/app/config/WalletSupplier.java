/*
 * Returns an integer or one of two serializers, chosen by the id set in the constructor.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.WalletDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState;

import kotlin.jvm.functions.Function0;

public final class WalletSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public WalletSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // Boxed to an Integer because invoke() returns Object.
            return 3;
         case 1:
            return SwiftlySelectionViewState.createSerializer();
         default:
            // Any id other than 0 or 1 returns the child serializer, without error.
            return WalletDisplay.createChildSerializer();
      }
   }
}
