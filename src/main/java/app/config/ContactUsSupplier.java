package app.config;

import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 is the only value the configuration asks for; any other id throws.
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
            return new ExternalUrl("https://samplegrocer.example/contact-us", DisplayType.ExternalBrowser, null, false);
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
