package app.config;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateState;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

/**
 * Ids 0 to 2 are fixed. Any other id returns the RebateState serializer.
 */
public final class ContactUsSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public ContactUsSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // Built fresh on each call and opened in an external browser, so callers never share
            // one instance.
            return new ExternalUrl("https://samplegrocer.example/contact-us", DisplayType.ExternalBrowser, null, false, 12, null);
         case 1:
            return SwiftlyAdPlacementViewState.Interstitial.createSerializer();
         case 2:
            return SwiftlySegmentStyle.IconText.createChildSerializer();
         default:
            return RebateState.createSerializer();
      }
   }
}
