/*
 * Builds the list of legal and shopping links for id 0 through Kotlin's Function0 interface; the
 * stored id selects the branch, and a fresh list is made on every call.
 */
package app.config;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Id 0 is the only value the configuration asks for; any other id throws.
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
            // The size 8 must match the eight assignments below; an unfilled slot would stay null
            // and end up in the returned list.
            ExternalUrl[] urls = new ExternalUrl[8];
            DisplayType type = DisplayType.ExternalBrowser;
            urls[0] = new ExternalUrl("https://samplegrocer.example/legal/privacy-policy", type, null, false);
            urls[1] = new ExternalUrl("https://samplegrocer.example/california-privacy-rights", type, null, false);
            urls[2] = new ExternalUrl("https://samplegrocer.example/ad-choices", type, null, false);
            urls[3] = new ExternalUrl("https://samplegrocer.example/prop-65-warning", type, null, false);
            urls[4] = new ExternalUrl("https://samplegrocer.example/wp/terms-of-use", type, null, false);
            urls[5] = new ExternalUrl("https://samplegrocer.example/consumer-information", type, null, false);
            // Only the last two entries carry a text label; the first six pass null there, so
            // their label comes from elsewhere or is not shown.
            urls[6] = new ExternalUrl("https://shop.samplegrocer.example/store/samplegrocer/storefront", type, "Shop Now", false);
            urls[7] = new ExternalUrl("https://giftcards.samplegrocer.example/buy-gift-cards", type, "Gift Cards", false);
            // listOf keeps the array order, so the privacy-policy link is always first and the
            // gift-card link last.
            return CollectionsKt.listOf(urls);
         }
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
