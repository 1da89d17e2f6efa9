package app.config;

import com.caltano.platform.framework.config.SupportedSearchType;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 and 1 have fixed results. Any other id gives the nested RebateActivityDisplay serializer.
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
            return CollectionsKt.K(searchTypes);
         }
         case 1:
            return SwiftlySectionViewState.createChildSerializer();
         default:
            return RebateActivityDisplay.createNestedSerializer();
      }
   }
}
