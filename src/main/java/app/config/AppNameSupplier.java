/*
 * Returns one of several unrelated values chosen by the id fixed at construction, through Kotlin's
 * Function0 interface.
 */
package app.config;

import com.caltano.platform.swiftlyservice.loyalty.model.WalletDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppNameSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public AppNameSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            return "samplegrocer";
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         // Ids 1 and 2 give Kotlin's Unit singleton; every id other than 0, 1 and 2, negative ones
         // included, falls here and gets a WalletDisplay serializer.
         default:
            return WalletDisplay.createSerializer();
      }
   }
}
