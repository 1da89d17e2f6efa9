/*
 * Binds its single long value at statement position 0 and nothing else.
 */
package app.adapters

import app.cash.sqldelight.db.SqlPreparedStatement

class LongBinder(val value: Long) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = (p1 as SqlPreparedStatement).run {
        bindLong(0, value)
    }
}
