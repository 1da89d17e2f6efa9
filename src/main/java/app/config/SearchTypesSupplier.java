package app.config;

import com.caltano.platform.framework.config.SupportedSearchType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Id 0 is the only value the configuration asks for; any other id throws.
 */
public final class SearchTypesSupplier implements Function0 {
   // Selects which value invoke() supplies
   public final int id;

   public SearchTypesSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            // Coupons comes before Products, and this array order is what gets passed on, so
            // reordering changes the result.
            SupportedSearchType[] searchTypes = new SupportedSearchType[]{SupportedSearchType.Coupons, SupportedSearchType.Products};
            return CollectionsKt.listOf(searchTypes);
         }
         default:
            throw new IllegalArgumentException("id " + id);
      }
   }
}
