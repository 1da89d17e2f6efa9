package app.inbox2;

import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the message-ID failure text, and every other kind,
 * negative ones included, gives the Empty vertical list serializer.
 */
public final class MessageIdsErrorSupplier implements Function0 {
   public final int kind;

   public MessageIdsErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to get message IDs!";
         default:
            return SwiftlyVerticalListViewState.Empty.createSerializer();
      }
   }
}
