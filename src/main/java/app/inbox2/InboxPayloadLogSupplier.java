/*
 * Chooses among three actions by kind. Kind 0 builds a mark-read payload log line, and kind 1 runs
 * the target as a no-argument callback. Any other kind builds a remote data refresh log line. The
 * target's type must match the chosen kind for the casts to succeed.
 */
package app.inbox2;

import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InboxPayloadLogSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public InboxPayloadLogSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            StringBuilder readBuilder = new StringBuilder();
            readBuilder.append("Marking inbox messages read request with payload: ");
            // Any object works as target here; it is appended through its string form.
            readBuilder.append(this.target);
            return readBuilder.toString();
         case 1:
            ((Function0)this.target).invoke();
            return Unit.INSTANCE;
         default:
            StringBuilder builder = new StringBuilder();
            builder.append("Waiting for remote data to refresh ");
            // This cast requires target to be a RemoteDataSource (or null); any other type throws
            // ClassCastException before appending.
            builder.append((RemoteDataSource)this.target);
            return builder.toString();
      }
   }
}
