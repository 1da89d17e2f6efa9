package app.config;

import com.caltano.platform.framework.config.BottomSegmentStaticImage;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 is the only value the configuration asks for; any other id throws.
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
            return BottomSegmentStaticImage.None.INSTANCE;
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
