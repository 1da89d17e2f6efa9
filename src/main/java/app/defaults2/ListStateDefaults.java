/*
 * Supplies a serializer chosen by kind, except for kind 1, which returns nothing. Kind 1 always
 * throws IllegalStateException reporting that LocalLifecycleOwner is not present. Kind 0 and kind
 * 2 give serializers, and any other value gives the price error type serializer.
 */
package app.defaults2;

import com.caltano.platform.swiftlyservice.productcatalog.model.PriceErrorType;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListState;

import kotlin.jvm.functions.Function0;

public final class ListStateDefaults implements Function0 {
   public final int kind;

   public ListStateDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return RebatesListState.createSerializer();
         case 1:
            // Callers invoking this with kind 1 must expect the exception; it is thrown on every
            // call, not conditionally.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 2:
            return SwiftlyDialogViewState.ModalWithIconHorizontal.createSerializer();
         // For example kind 3 or -1 both give the PriceErrorType serializer.
         default:
            return PriceErrorType.createSerializer();
      }
   }
}
