/*
 * Returns a fixed value picked by kind. Kind 0 and kinds other than 0 or 1 give failure texts, and
 * kind 1 gives the Cart serializer.
 */
package app.automation2;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class AutomationMessageStrings implements Function0 {
   public final int kind;

   public AutomationMessageStrings(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to convert schedule.";
         case 1:
            return SwiftlyEditableListViewState.Cart.createSerializer();
         // Every kind other than 0 and 1, negative values included, gets this text.
         default:
            return "Failed to display message";
      }
   }
}
