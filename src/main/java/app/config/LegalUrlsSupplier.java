package app.config;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateClippedStatus;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 to 2 are fixed. Any other id returns the RebateClippedStatus serializer.
 */
public final class LegalUrlsSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public LegalUrlsSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            // The array length must equal the number of entries assigned below, or unassigned
            // slots stay null.
            ExternalUrl[] urls = new ExternalUrl[8];
            DisplayType type = DisplayType.ExternalBrowser;
            // Entries are passed on in this order, and all eight open in an external browser.
            urls[0] = new ExternalUrl("https://samplegrocer.example/legal/privacy-policy", type, null, false, 12, null);
            urls[1] = new ExternalUrl("https://samplegrocer.example/california-privacy-rights", type, null, false, 12, null);
            urls[2] = new ExternalUrl("https://samplegrocer.example/ad-choices", type, null, false, 12, null);
            urls[3] = new ExternalUrl("https://samplegrocer.example/prop-65-warning", type, null, false, 12, null);
            urls[4] = new ExternalUrl("https://samplegrocer.example/wp/terms-of-use", type, null, false, 12, null);
            urls[5] = new ExternalUrl("https://samplegrocer.example/consumer-information", type, null, false, 12, null);
            // Only these last two carry a label, and they pass 8 where the unlabeled entries pass
            // 12. Keep that pairing when adding entries.
            urls[6] = new ExternalUrl("https://shop.samplegrocer.example/store/samplegrocer/storefront", type, "Shop Now", false, 8, null);
            urls[7] = new ExternalUrl("https://giftcards.samplegrocer.example/buy-gift-cards", type, "Gift Cards", false, 8, null);
            return CollectionsKt.K(urls);
         }
         case 1:
            return SwiftlyAdPlacementViewState.Interstitial.createNestedSerializer();
         case 2:
            return SwiftlySegmentStyle.createSerializer();
         default:
            return RebateClippedStatus.createSerializer();
      }
   }
}
