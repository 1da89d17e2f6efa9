/*
 * Returns a fixed value by kind. Kind 0 gives the insert-messages failure text, and every other
 * kind gives the second-child serializer of the Featured vertical list.
 */
package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class InsertMessagesErrorSupplier implements Function0 {
   public final int kind;

   public InsertMessagesErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to insert messages!";
         default:
            return SwiftlyVerticalListViewState.Featured.createSecondChildSerializer();
      }
   }
}
