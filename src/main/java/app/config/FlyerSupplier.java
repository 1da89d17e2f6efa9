/*
 * Returns the flyer type or one of several other values chosen by the id set at construction;
 * invoke() takes no arguments and checks the id on each call.
 */
package app.config;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments;
import com.caltano.platform.framework.config.FlyerType;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetLabelStyle;
import com.caltano.platform.ui.componentCore.animation.SwiftlyRemoteAnimationJsonUrlViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlyerSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public FlyerSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 3 each have their own case; for example id 2 returns Kotlin's Unit, and any id
      // from 4 up or below 0 returns the animation view-state serializer.
      switch (id) {
         case 0:
            return FlyerType.Flipp;
         case 1:
            return DealsListArguments.createSerializer();
         case 2:
            return Unit.INSTANCE;
         case 3:
            return SwiftlyShareSheetLabelStyle.createSerializer();
         default:
            return SwiftlyRemoteAnimationJsonUrlViewState.createSerializer();
      }
   }
}
