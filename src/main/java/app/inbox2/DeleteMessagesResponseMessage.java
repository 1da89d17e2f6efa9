/*
 * Depending on kind, either builds a response log line from the target or calls the target as a
 * one-argument callback with an empty string. The target's type must match kind, or the cast
 * throws.
 */
package app.inbox2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteMessagesResponseMessage implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * The constructor takes target before kind, the reverse of the field order.
    */
   public DeleteMessagesResponseMessage(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder();
            builder.append("Delete inbox messages response: ");
            // Any object is accepted here and appended through its string form.
            builder.append(this.target);
            return builder.toString();
         default:
            ((Function1)this.target).invoke("");
            return Unit.INSTANCE;
      }
   }
}
