/*
 * Depending on kind, either reports how many messages were found for deletion or calls the target
 * as a callback with an empty string. The target must be an ArrayList for kind 0 and a Function1
 * otherwise.
 */
package app.inbox2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FoundMessagesToDeleteSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public FoundMessagesToDeleteSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // A list of 3 items gives "Found 3 messages to delete."; an empty list gives "Found 0
            // messages to delete.".
            return "Found " + ((ArrayList)this.target).size() + " messages to delete.";
         default:
            ((Function1)this.target).invoke("");
            return Unit.INSTANCE;
      }
   }
}
