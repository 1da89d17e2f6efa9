/*
 * Binds a DAO and a SQLite connection so that a later call with an ArrayMap runs the DAO's static
 * helper against that connection and returns its result.
 */
package app.automation2;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.urbanairship.automation.storage.AutomationDao_Impl;

import kotlin.jvm.functions.Function1;

public final class AutomationDaoQueryRunner implements Function1 {
   public final AutomationDao_Impl dao;
   public final SQLiteConnection connection;

   public AutomationDaoQueryRunner(AutomationDao_Impl dao, SQLiteConnection connection) {
      this.dao = dao;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object map) {
      // The argument must be an ArrayMap or null; any other type throws ClassCastException.
      return AutomationDao_Impl.a(this.dao, this.connection, (ArrayMap)map);
   }
}
