/*
 * Supplies one of three serializers, chosen by kind. Kind 0 gives the rebate list view state
 * serializer and kind 1 the vertical icon modal dialog serializer. Any other value, negative ones
 * included, gives the product serializer, so no kind throws.
 */
package app.defaults2;

import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateAndProductDefaults implements Function0 {
   public final int kind;

   public ViewStateAndProductDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return RebatesListViewState.createSerializer();
         case 1:
            return SwiftlyDialogViewState.ModalWithIconVertical.createSerializer();
         // For example kind 2, 4 or -1 all reach this branch.
         default:
            return Product.createSerializer();
      }
   }
}
