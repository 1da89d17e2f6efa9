package app.config;

import com.caltano.platform.framework.config.BottomSegmentStaticImage$None;
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

/**
 * Ids 0 to 2 are fixed. Any other id returns the RebatesResponse serializer.
 */
public final class RebatesResponseSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public RebatesResponseSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // A shared singleton, so every call returns the same object.
            return BottomSegmentStaticImage$None.INSTANCE;
         case 1:
            return SwiftlyAdPlacementViewState.Interstitial.createListSerializer();
         case 2:
            return SwiftlySegmentStyle.IconText.createSerializer();
         default:
            return RebatesResponse.createSerializer();
      }
   }
}
