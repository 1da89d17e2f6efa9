/*
 * Produces one of two values lazily, chosen by kind. Kind 0 builds a new DAO over the held
 * database, and any other kind builds a "Displaying message " log text from the held schedule
 * info. The target's runtime type must match kind, or the cast throws ClassCastException.
 */
package app.automation2;

import com.urbanairship.automation.engine.PreparedScheduleInfo;
import com.urbanairship.automation.storage.AutomationDao_Impl;
import com.urbanairship.automation.storage.AutomationDatabase_Impl;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class AutomationDaoFactory implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * The constructor takes target before kind, the reverse of the field order.
    */
   public AutomationDaoFactory(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // A fresh DAO is created on each call; this class keeps no reference to it.
            return new AutomationDao_Impl((AutomationDatabase_Impl)this.target);
         default:
            return LogMessageFormatter.concat("Displaying message ", ((PreparedScheduleInfo)this.target).a);
      }
   }
}
