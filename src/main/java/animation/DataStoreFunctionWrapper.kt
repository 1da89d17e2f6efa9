/*
 * Wraps a captured value so it can be passed where a one-argument function is expected. Mode 0
 * forwards a Long to a captured function and returns that function's result. Any other mode acts
 * as a DataStore corruption handler: it logs the exception with the current process id and returns
 * empty preferences.
 */
package animation

import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.datastorage.JavaDataStorage

class DataStoreFunctionWrapper(val captured: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val function = captured as (Long) -> Any?
                val value = p1 as Long
                function.invoke(value)
            }

            else -> {
                val storage = captured as JavaDataStorage
                val ex = p1 as CorruptionException
                Log.w(
                    JavaDataStorage::class.simpleName,
                    "CorruptionException in ${storage.a} DataStore running in process ${Process.myPid()}",
                    ex
                )
                emptyPreferences()
            }
        }
    }
}
