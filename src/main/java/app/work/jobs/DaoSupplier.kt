/*
 * Returns an object chosen by MAX_DIGITS: with 0, a new RawWorkInfoDao_Impl once instance passes a
 * cast to WorkDatabase_Impl; otherwise e, read from instance cast to Zipline.
 */
package app.work.jobs

import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.RawWorkInfoDao_Impl
import app.cash.zipline.Zipline

class DaoSupplier(private val instance: Any, private val MAX_DIGITS: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (MAX_DIGITS) {
            0 -> {
                instance as WorkDatabase_Impl
                RawWorkInfoDao_Impl()
            }
            else -> (instance as Zipline).e
        }
    }

}
