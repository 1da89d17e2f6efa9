/*
 * Returns a fixed value by kind. Kind 0 gives the insert-message failure text, and any other kind,
 * negative ones included, gives the vertical list view state serializer.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class InsertMessageErrorSupplier implements Function0 {
   public final int kind;

   public InsertMessageErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to insert message!";
         default:
            return SwiftlyVerticalListViewState.createSerializer();
      }
   }
}
